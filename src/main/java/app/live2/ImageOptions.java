/*
 * Extends i5.e_2 with overrides that each call the inherited method of the same or a related name
 * and cast the result back to ImageOptions, so chained calls keep returning this type. Only f, v,
 * clone and i differ from a plain delegate: f routes through s with the fixed key a5.n_2.g, v
 * passes a true flag to y, clone calls c_3, and i sets the inherited field t without calling
 * super.
 */
package app.live2;

import android.graphics.drawable.Drawable;

public final class ImageOptions extends i5.e_2 {
      /**
       * Takes any i5.e_2 and returns the merged result typed as ImageOptions; it calls the same
       * superclass method as the a(i5.a_2) override.
       */
      public final ImageOptions applyOptions(i5.e_2 options) {
            return (ImageOptions)super.a(options);
      }

      @Override
      public final i5.a_2 f(a5.n_2 strategy) {
            // Routes the strategy through s with the key a5.n_2.g, so f(x) gives the same result
            // as s(a5.n_2.g, x).
            return (ImageOptions)s(a5.n_2.g, strategy);
      }

      @Override
      public final i5.a_2 v(a5.e_2 transformation) {
            // Calls y with true as its second argument; this class has no other call to y.
            return (ImageOptions)y(transformation, true);
      }

      @Override
      public final i5.a_2 t(l5.b_2 key) {
            return (ImageOptions)super.t(key);
      }

      @Override
      public final i5.a_2 c_3() {
            return (ImageOptions)super.c_3();
      }

      @Override
      public final i5.a_2 p() {
            return (ImageOptions)super.p();
      }

      @Override
      public final i5.a_2 n(int width, int height) {
            return (ImageOptions)super.n(width, height);
      }

      @Override
      public final i5.a_2 o(Drawable value) {
            return (ImageOptions)super.o(value);
      }

      @Override
      public final i5.a_2 b() {
            return (ImageOptions)super.b();
      }

      @Override
      public final i5.a_2 a(i5.a_2 options) {
            return (ImageOptions)super.a(options);
      }

      /**
       * Delegates to c_3 rather than super.clone, so clone and c_3 return the same kind of object.
       */
      @Override
      public final Object clone() {
            return (ImageOptions)super.c_3();
      }

      @Override
      public final i5.a_2 l() {
            return (ImageOptions)super.l();
      }

      @Override
      public final i5.a_2 u() {
            return (ImageOptions)super.u();
      }

      @Override
      public final i5.a_2 j() {
            return (ImageOptions)super.j();
      }

      @Override
      public final i5.a_2 s(r4.g_2 key, a5.n_2 value) {
            return (ImageOptions)super.s(key, value);
      }

      @Override
      public final i5.a_2 z() {
            return (ImageOptions)super.z();
      }

      @Override
      public final i5.a_2 e(t4.j_2 strategy) {
            return (ImageOptions)super.e(strategy);
      }

      @Override
      public final i5.a_2 k() {
            return (ImageOptions)super.k();
      }

      @Override
      public final i5.a_2 d(Class resourceType) {
            return (ImageOptions)super.d(resourceType);
      }

      /**
       * Sets the inherited flag t on this instance and returns it; the superclass method is not
       * called.
       */
      @Override
      public final i5.a_2 i() {
            t = true;
            return this;
      }
}
