/*
 * Opens one of the three links of the About block through the screen's link opener (the
 * LocalUriHandler value), which hands it to Android's browser. Index 1 is the app's page on
 * syvotia.example (as the version history says), 2 the brightmoss.example site, whose address
 * comes from ReleaseFetcher, the one place that builds it, and 3 claude.ai.
 */
package app.syvotia;

import app.book.ReleaseFetcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkClickAction implements Function0<Unit> {
    public final x0.a0_2 linkOpener;
    public final int index;

    public LinkClickAction(x0.a0_2 linkOpener, int index) {
        this.linkOpener = linkOpener;
        this.index = index;
    }

    @Override
    public final Unit invoke() {
        String address;
        switch (this.index) {
            case 1:
                address = "https://syvotia.example/";
                break;
            case 2:
                address = ReleaseFetcher.server();
                break;
            default:
                address = "https://claude.ai";
                break;
        }
        this.linkOpener.openUri(address);
        return Unit.INSTANCE;
    }
}
