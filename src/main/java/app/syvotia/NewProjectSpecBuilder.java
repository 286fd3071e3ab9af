/*
 * Reads twelve states at click time and turns them into one NewProjectSpec passed to listener.i.
 * Width and height are settled first, because the template guides and the book-mode test both
 * depend on them. The book-mode result then limits pages and rtl.
 */
package app.syvotia;

import app.audio.PageGuides;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

/** Builds a {@link NewProjectSpec} from the new-drawing dialog's state — the size from the fields (clamped, 2048 when
 * not a number), the template's guides when the size matches and guides are on, and the book settings when book mode
 * applies — and hands it to the listener. */
public final class NewProjectSpecBuilder implements N1.a {
    public final Function1 listener;
    public final L.c0_2 widthInput;
    public final L.c0_2 heightInput;
    public final L.c0_2 cachedProject;
    public final L.c0_2 guidesEnabled;
    public final L.c0_2 bookModeState;
    public final L.c0_2 kindState;
    public final L.c0_2 nameState;
    public final L.c0_2 presetIndex;
    public final L.c0_2 pagesState;
    public final L.c0_2 coversState;
    public final L.c0_2 rtlState;

    public NewProjectSpecBuilder(Function1 listener, L.c0_2 widthInput, L.c0_2 heightInput, L.c0_2 cachedProject, L.c0_2 guidesEnabled, L.c0_2 bookModeState, L.c0_2 kindState, L.c0_2 nameState, L.c0_2 presetIndex, L.c0_2 pagesState, L.c0_2 coversState, L.c0_2 rtlState) {
        this.listener = listener;
        this.widthInput = widthInput;
        this.heightInput = heightInput;
        this.cachedProject = cachedProject;
        this.guidesEnabled = guidesEnabled;
        this.bookModeState = bookModeState;
        this.kindState = kindState;
        this.nameState = nameState;
        this.presetIndex = presetIndex;
        this.pagesState = pagesState;
        this.coversState = coversState;
        this.rtlState = rtlState;
    }

    @Override
    public final Object a() {
        Integer wNum = StringsKt.toIntOrNull((String) widthInput.getValue());
        int defaultSize = 2048;
        // A non-numeric field gives 2048; a number is clamped to 16–4096, so 5000 becomes 4096 and
        // 8 becomes 16.
        int w = wNum != null ? S.c_2.w(wNum.intValue(), 16, 4096) : 2048;
        Integer hNum = StringsKt.toIntOrNull((String) heightInput.getValue());
        int h = hNum != null ? S.c_2.w(hNum.intValue(), 16, 4096) : defaultSize;
        SizePreset startProject = (SizePreset) cachedProject.getValue();
        // The cached template is kept only when both sides match exactly: a 2048×2048 template
        // with a typed size of 2048×1536 loses its guides.
        if (startProject != null && (startProject.width != w || startProject.height != h)) {
            startProject = null;
        }
        PageGuides guides = startProject != null ? startProject.guides : null;
        if (guides != null && !((Boolean) guidesEnabled.getValue())) {
            guides = null;
        }
        // Book mode needs the option on, a book kind and a portrait or square page
        boolean bookMode = (Boolean) bookModeState.getValue()
                && PresetTable.bookTypeIds.contains(((ProjectType) kindState.getValue()).id) && h >= w;
        String nameValue = (String) nameState.getValue();
        // A blank name becomes Drawing.
        String titled = StringsKt.isBlank(nameValue) ? "Drawing" : nameValue;
        int paper;
        // A non-negative preset index picks the paper from paperSizes (field f of that entry); a
        // negative index means no paper, so paper is -1 and transparent is true.
        if (((Number) presetIndex.getValue()).intValue() >= 0) {
            int index = ((Number) presetIndex.getValue()).intValue();
            paper = ((Number) ((kotlin.Triple) PresetTable.paletteList.get(index)).getThird()).intValue();
        } else {
            paper = -1;
        }
        boolean transparent = ((Number) presetIndex.getValue()).intValue() < 0;
        String kind = ((ProjectType) kindState.getValue()).id;
        // Outside book mode pages is 0 and rtl is false, while covers is passed as read even when
        // book mode is off.
        int pages = bookMode ? ((Number) pagesState.getValue()).intValue() : 0;
        boolean covers = (Boolean) coversState.getValue();
        boolean rtl = (Boolean) rtlState.getValue() && bookMode;
        NewProjectSpec result = new NewProjectSpec(titled, w, h, paper, transparent, kind, guides, pages, covers, rtl);
        // The listener gets the spec synchronously, once per call.
        listener.invoke(result);
        return Unit.INSTANCE;
    }
}
