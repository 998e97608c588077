/*
 * Punycode helpers: the ACE prefix as UTF-8 bytes, the bias adaptation step, and the mapping from
 * a base-36 digit to its ASCII code.
 */
package punycode;

import okio.ByteString;

public abstract class Punycode {
   public static final ByteString ACE_PREFIX;

   // Bias adaptation step of the Punycode algorithm.
   public static int adapt(int delta, int numpoints, boolean firsttime) {
      int d1;
      // The first adaptation divides by the damp value 700, later ones by 2.
      if (firsttime) {
         d1 = delta / 700;
      } else {
         d1 = delta / 2;
      }

      delta = d1 / numpoints + d1;
      int k = 0;
      // 455 is (base 36 - tmin 1) * tmax 26 / 2; each pass divides by 35 and adds 36 to k. E.g.
      // adapt(1000, 2, false): d1 is 500, delta 750, one pass gives 21 and k 36, then 756 / 59 =
      // 12, so the result is 48.
      while (delta > 455) {
         delta /= 35;
         k += 36;
      }

      int d = delta * 36;
      delta += 38;
      return d / delta + k;
   }

   public static int digitToChar(int digit) {
      int code;
      if (digit < 26) {
         code = digit + 97;
      } else {
         if (digit >= 36) {
            throw new IllegalStateException(("unexpected digit: " + digit).toString());
         }

         // Digits 26 to 35 map to codes 48 to 57, the characters '0' to '9'; e.g. 27 gives 49.
         // Below 26, 0 gives 97, which is 'a'.
         code = digit + 22;
      }

      return code;
   }

   static {
      ACE_PREFIX = ByteString.encodeUtf8("xn--");
   }
}
