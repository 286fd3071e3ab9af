/*
 * Calls one of two UI functions again, using the arguments stored when the object was built. When
 * kind is 0, h sends subject, content, title and extra to PresetTable.labeledTextField. Any
 * other kind sends them to BrushPanel.DrawerContent. Both paths pass flags, with its lowest bit
 * set, through L.d_2.X.
 */
package app.syvotia;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposableCallAdapter implements N1.e_2 {
   public final int kind;
   public final Object subject;
   public final Function1 content;
   public final Object title;
   public final Object extra;
   public final int flags;

   /**
    * Parameter order differs from field order: kind comes last, after flags.
    */
   public ComposableCallAdapter(Object subject, Function1 content, Object title, Object extra, int flags, int kind) {
      this.kind = kind;
      this.subject = subject;
      this.content = content;
      this.title = title;
      this.extra = extra;
      this.flags = flags;
   }

   @Override
   public final Object h(Object p1, Object p2) {
      switch (this.kind) {
         case 0:
            {
               L.p_2 composer = (L.p_2) p1;
               ((Integer) p2).intValue();
               int changed = L.d_2.X(flags | 1);
               String title = (String) this.title;
               X.q_2 modifier = (X.q_2) this.extra;
               PresetTable.labeledTextField((String) subject, content, title, modifier, composer, changed);
               return Unit.INSTANCE;
            }
         default:
            {
               L.p_2 composer = (L.p_2) p1;
               ((Integer) p2).intValue();
               int changed = L.d_2.X(flags | 1);
               // On this path, subject must be a FlipbookEditor and both title and extra must be
               // N1.c_2 values, or the casts throw ClassCastException.
               BrushPanel.DrawerContent((FlipbookEditor) subject, content, (Function1) this.title, (Function1) this.extra, composer, changed);
               return Unit.INSTANCE;
            }
      }
   }
}
