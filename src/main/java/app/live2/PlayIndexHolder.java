/*
 * Holds a lazily created shared item list and a cursor index; hasNext is true only while the index
 * is below the list size.
 */
package app.live2;

import java.util.ArrayList;

public final class PlayIndexHolder {
      public static PlayIndexHolder instance;
      public ArrayList items;
      public int index;

      /**
       * Creates the instance under the class lock after a second null check, so concurrent first
       * calls build only one holder.
       */
      public static PlayIndexHolder getInstance() {
            if (instance == null) {
                  synchronized (PlayIndexHolder.class) {
                        if (instance == null) {
                              PlayIndexHolder holder = new PlayIndexHolder();
                              holder.items = new ArrayList();
                              instance = holder;
                        }
                  }
            }
            return instance;
      }

      public boolean hasNext() {
            // index starts at 0, so an empty list gives false, and any index at or past the size
            // also gives false.
            return index < items.size();
      }
}
