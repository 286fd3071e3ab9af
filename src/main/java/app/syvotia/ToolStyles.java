/*
 * Holds one shared T.a built from StyleContent.toolStyleDefault and false.
 */
package app.syvotia;

public abstract class ToolStyles {
   public static final T.a styleDefault = new T.a(-1241638554, StyleContent.toolStyleDefault, false);
}
