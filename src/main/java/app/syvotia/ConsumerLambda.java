/*
 * Calls the captured consumer with a value picked by mode: mode 0 passes a newly built folders
 * tip, modes 1 and 3 pass false, and mode 2 or any other mode passes true. Every mode returns Unit
 * and ignores what the consumer returns.
 */
package app.syvotia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConsumerLambda implements Function0 {
    public final int mode;
    /**
     * Receives a Tip in mode 0 and a Boolean otherwise, so an instance built with mode 0 needs a
     * consumer that accepts a Tip.
     */
    public final Function1 consumer;

    public ConsumerLambda(int mode, Function1 consumer) {
        this.mode = mode;
        this.consumer = consumer;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // Title and body each go through Localizer.localize, English first and French
                // second; the guillemets and arrows are literal characters in both texts.
                Tip tip = new Tip("folders", Localizer.localize("Layer folders", "Dossiers de calques"), Localizer.localize("A folder groups layers: « Character » (ink, colours, shadows), « Background », « Text ». The folder button in the layers panel creates a folder with the selected layer; to put a layer in or out, select it and use the ↑ ↓ arrows. Touch the folder to set its opacity, lock it, move all its layers together, duplicate it or merge it into one layer. The eye hides the whole folder; the arrow folds it.", "Un dossier range des calques : « Personnage » (encrage, couleurs, ombres), « Décor », « Texte ». Le bouton dossier du panneau des calques crée un dossier avec le calque choisi ; pour mettre un calque dedans ou le sortir, choisis-le et utilise les flèches ↑ ↓. Touche le dossier pour régler son opacité, le verrouiller, déplacer tous ses calques ensemble, le dupliquer ou le fusionner en un calque. L'œil masque tout le dossier ; la flèche le plie."));
                consumer.invoke(tip);
                return unit;
            }
            case 1: {
                Boolean v = Boolean.FALSE;
                consumer.invoke(v);
                return unit;
            }
            case 2: {
                Boolean v = Boolean.TRUE;
                consumer.invoke(v);
                return unit;
            }
            case 3: {
                Boolean v = Boolean.FALSE;
                consumer.invoke(v);
                return unit;
            }
            // Any mode from 4 up, and any negative mode, lands here and passes true.
            default: {
                Boolean v = Boolean.TRUE;
                consumer.invoke(v);
                return unit;
            }
        }
    }
}
