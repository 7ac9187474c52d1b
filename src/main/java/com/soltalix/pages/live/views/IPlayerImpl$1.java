package com.soltalix.pages.live.views;

import utils.UrlEncoder;

/**
 * Lookup table sized to the number of UrlEncoder constants. It maps positions 1, 2, 5 and 6 to
 * branch numbers 1 to 4. Every other position stays 0. Each assignment has its own try block.
 */
class IPlayerImpl$1 {
   static final int[] $SwitchMap$com$utv$pages$live$utils$UrlEncoder = new int[UrlEncoder.values().length];

   static {
      try {
         $SwitchMap$com$utv$pages$live$utils$UrlEncoder[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$utv$pages$live$utils$UrlEncoder[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$utv$pages$live$utils$UrlEncoder[5] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$com$utv$pages$live$utils$UrlEncoder[6] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
