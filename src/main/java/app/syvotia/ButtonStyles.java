/*
 * Holds three shared T.a values, each built from a fixed number, a StyleContent button style and
 * false.
 */
package app.syvotia;

public abstract class ButtonStyles {
   public static final T.a styleFirst = new T.a(-1558670846, StyleContent.buttonStyleFirst, false);

   public static final T.a styleSecond = new T.a(-941157319, StyleContent.buttonStyleSecond, false);

   public static final T.a styleThird = new T.a(762738774, StyleContent.buttonStyleThird, false);
}
