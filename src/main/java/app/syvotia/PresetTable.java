/*
 * Holds the fixed choices behind a new-drawing dialog and draws that dialog and its pieces. The
 * static block builds six project types in a fixed order, each with bilingual text, an icon and a
 * list of canvas sizes, plus three paper colours. newDrawingDialog keeps every form field in its
 * own remembered state holder, seeded from the first project type and its first size. The same
 * holders go both to the form content and to the create action, so edits in the form are what the
 * action reads. labeledTextField and projectTypeCard are smaller building blocks, each skipping
 * its body when none of its inputs changed and registering a restart object afterwards.
 */
package app.syvotia;

import android.graphics.Color;

import java.util.List;
import java.util.Set;

import handlers.CallbackLambda;
import app.audio.PageGuides;
import app.syvotia.SizePreset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public abstract class PresetTable {
    /**
     * Project type ids that switch the confirm label to the book wording when the book option is
     * on; the other ids built below (illustration, webtoon, animation) keep the plain label.
     */
    public static final Set bookTypeIds = SetsKt.setOf(new String[]{"manga", "bd", "fanzine"});
    /**
     * Page counts offered for a book; the dialog's page count starts at 8, which is one of these.
     */
    public static final List countOptions = B1.m_2.H(new Integer[]{4, 8, 16, 24});
    /**
     * Assigned once in the static block in the order illustration, manga, comic, fanzine, webtoon,
     * animation; index 0 is the dialog's default type, so reordering changes the defaults.
     */
    public static final List projectTypes;
    /**
     * Three paper colours; the dialog's colour index starts at 0, which selects white.
     */
    public static final List paletteList;

    /**
     * Both callbacks must be non-null, as checked below. onCreate is handed to the create action
     * and onDismiss straight to the dialog.
     */
    public static final void newDrawingDialog(Function1 onCreate, Function0 onDismiss, L.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onCreate, "onCreate");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.Y(-1598978656);
        int dirty;
        // Each parameter has a 3-bit slot in changed: bits 0x6 for onCreate and 0x30 for
        // onDismiss. When the caller left a slot empty, the composer is asked, giving 4 or 32 for
        // changed and 2 or 16 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onCreate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(onDismiss) ? 32 : 16) : dirty;
        // Skips the whole body when both callbacks are unchanged. For example, unchanged onCreate
        // gives 2 and unchanged onDismiss gives 16, so dirtyAll & 0x13 is 18; this also needs
        // composer.C() to agree.
        if ((dirtyAll & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            composer.W(-89029243);
            // Every field uses the same pattern: read the next stored slot, and only when it holds
            // the empty marker, create a state holder with the default and store it. Values
            // therefore survive later calls, and the defaults apply only the first time.
            Object typeValue = composer.L();
            L.W_2 empty = L.l_2.a;
            L.W_2 policy = L.W_2.i;
            List types = PresetTable.projectTypes;
            if (typeValue == empty) {
                typeValue = L.d_2.M(types.get(0), policy);
                composer.g0(typeValue);
            }
            L.c0_2 type = (L.c0_2) typeValue;
            Object sizeValue = A.g0_2.f(composer, false, -89027171);
            if (sizeValue == empty) {
                // The default size is the first format of the first type, the 2048 by 2048 square.
                // This matches the "2048" strings given to the width and height fields below.
                sizeValue = L.d_2.M(((ProjectType) types.get(0)).presets.get(0), policy);
                composer.g0(sizeValue);
            }
            L.c0_2 size = (L.c0_2) sizeValue;
            Object nameValue = A.g0_2.f(composer, false, -89024428);
            if (nameValue == empty) {
                nameValue = L.d_2.M(Localizer.localize("My drawing", "Mon dessin"), policy);
                composer.g0(nameValue);
            }
            L.c0_2 name = (L.c0_2) nameValue;
            Object widthValue = A.g0_2.f(composer, false, -89021957);
            if (widthValue == empty) {
                widthValue = L.d_2.M("2048", policy);
                composer.g0(widthValue);
            }
            L.c0_2 widthText = (L.c0_2) widthValue;
            Object heightValue = A.g0_2.f(composer, false, -89020261);
            if (heightValue == empty) {
                heightValue = L.d_2.M("2048", policy);
                composer.g0(heightValue);
            }
            L.c0_2 heightText = (L.c0_2) heightValue;
            Object colorValue = A.g0_2.f(composer, false, -89018570);
            if (colorValue == empty) {
                colorValue = L.d_2.M(0, policy);
                composer.g0(colorValue);
            }
            L.c0_2 colorIndex = (L.c0_2) colorValue;
            Object usePresetValue = A.g0_2.f(composer, false, -89015687);
            if (usePresetValue == empty) {
                usePresetValue = L.d_2.M(Boolean.TRUE, policy);
                composer.g0(usePresetValue);
            }
            L.c0_2 usePreset = (L.c0_2) usePresetValue;
            Object asBookValue = A.g0_2.f(composer, false, -89014022);
            if (asBookValue == empty) {
                asBookValue = L.d_2.M(Boolean.FALSE, policy);
                composer.g0(asBookValue);
            }
            L.c0_2 asBook = (L.c0_2) asBookValue;
            Object countValue = A.g0_2.f(composer, false, -89012362);
            if (countValue == empty) {
                countValue = L.d_2.M(8, policy);
                composer.g0(countValue);
            }
            L.c0_2 pageCount = (L.c0_2) countValue;
            Object withGuidesValue = A.g0_2.f(composer, false, -89010791);
            if (withGuidesValue == empty) {
                withGuidesValue = L.d_2.M(Boolean.TRUE, policy);
                composer.g0(withGuidesValue);
            }
            L.c0_2 withGuides = (L.c0_2) withGuidesValue;
            Object extraOptionValue = A.g0_2.f(composer, false, -89009222);
            if (extraOptionValue == empty) {
                extraOptionValue = L.d_2.M(Boolean.FALSE, policy);
                composer.g0(extraOptionValue);
            }
            L.c0_2 extraOption = (L.c0_2) extraOptionValue;
            // Closes the group opened before the first slot was read, so every remembered field
            // sits under one group.
            composer.p(false);
            String title = Localizer.localize("New drawing", "Nouveau dessin");
            String labelEn;
            String labelFr;
            // Book-like project types get a dedicated confirm label
            if ((Boolean) asBook.getValue()) {
                String typeId = ((ProjectType) type.getValue()).id;
                // For example, with the book option on, "bd" gives "Create the book", while
                // "webtoon" gives plain "Create".
                if (bookTypeIds.contains(typeId)) {
                    labelEn = "Create the book";
                    labelFr = "Cr\u00e9er le livre";
                } else {
                    labelEn = "Create";
                    labelFr = "Cr\u00e9er";
                }
            } else {
                labelEn = "Create";
                labelFr = "Cr\u00e9er";
            }
            String confirmLabel = Localizer.localize(labelEn, labelFr);
            composer.W(-88998184);
            // The action is rebuilt only when onCreate's bits read 4 (changed) or when no action
            // is stored yet. The state holders themselves stay the same objects across calls, so
            // they are not checked.
            int createChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object createValue = composer.L();
            if (createChanged != 0 || createValue == empty) {
                // Receives the state holders themselves, not their current values, together with
                // onCreate.
                NewProjectSpecBuilder action = new NewProjectSpecBuilder(onCreate, widthText, heightText, size, usePreset, asBook, type,
                        name, colorIndex, pageCount, withGuides, extraOption);
                composer.g0(action);
                createValue = action;
            }
            Function0 onConfirm = (Function0) createValue;
            composer.p(false);
            // The form content gets the same holders as the create action, which is how form input
            // reaches it. dirtyAll << 9 & 0xe000 moves onDismiss's 0x70 bits into the 3-bit slot
            // of the dialog's fifth argument.
            ButtonRow.dialog(title, null, confirmLabel, onConfirm, onDismiss, null, false,
                    T.f_2.b(1920981426, new PageSetupContent(name, type, size, widthText, heightText, extraOption,
                            usePreset, asBook, pageCount, withGuides, colorIndex), composer),
                    composer, dirtyAll << 9 & 0xe000 | 0xc00000, 98);
        }
        // When a restart scope exists, it gets an object holding the original callbacks and change
        // flags.
        L.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposableRouter(changed, 5, onCreate, onDismiss);
        }
    }

    static {
        // The types are built first and placed into allTypes at the end, so the order of the
        // assignments below is what sets projectTypes.
        k0.f_2 illustrationIcon = G.a.j();
        List illustrationSizes = B1.m_2.H(new SizePreset[]{new SizePreset("Square", "Carr\u00e9", 2048, 2048, null),
                new SizePreset("Portrait", "Portrait", 1654, 2339, null),
                new SizePreset("Landscape", "Paysage", 1920, 1080, null),
                new SizePreset("Tablet wallpaper", "Fond d'\u00e9cran tablette", 2000, 1200, null),
                new SizePreset("Small square", "Petit carr\u00e9", 1024, 1024, null)});
        ProjectType illustration = new ProjectType("illustration", "Illustration", "Illustration",
                "One drawing: a character, a poster, a wallpaper\u2026",
                "Un seul dessin : un personnage, une affiche, un fond d'\u00e9cran\u2026", illustrationIcon,
                illustrationSizes);
        k0.f_2 mangaIcon = B1.y_2.v();
        PageGuides mangaGuides = new PageGuides(50, 110);
        // The HD page and the double page share the guide values 70 and 160. The double page is
        // the HD page turned sideways, 3400 by 2400 instead of 2400 by 3400.
        SizePreset mangaPage = new SizePreset("Manga page", "Page manga", 1700, 2400, mangaGuides);
        PageGuides mangaHdGuides = new PageGuides(70, 160);
        SizePreset mangaPageHd = new SizePreset("Manga page HD", "Page manga HD", 2400, 3400, mangaHdGuides);
        SizePreset[] mangaSizes = new SizePreset[3];
        mangaSizes[0] = mangaPage;
        mangaSizes[1] = mangaPageHd;
        PageGuides doublePageGuides = new PageGuides(70, 160);
        mangaSizes[2] = new SizePreset("Double page", "Double page", 3400, 2400, doublePageGuides);
        List mangaSizeList = B1.m_2.H(mangaSizes);
        ProjectType manga = new ProjectType("manga", "Manga page", "Page de manga",
                "A manga page with its guides: the inner frame (safe area for panels and text) and the bleed (cut off when printed).",
                "Une page de manga avec ses rep\u00e8res : le cadre int\u00e9rieur (zone s\u00fbre pour les cases et le texte) et le fond perdu (coup\u00e9 \u00e0 l'impression).",
                mangaIcon, mangaSizeList);
        // Icons are built once and cached in their holder fields
        k0.f_2 comicIcon = Q1.a.g;
        // The comic icon's path is drawn only when the holder field is empty, and the result is
        // written back into Q1.a.g.
        if (comicIcon == null) {
            k0.e_2 builder = new k0.e_2("Filled.AutoStories", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int pathFillType = k0.H_2.a;
            long fillColor = e0.u_2.b;
            e0.T_2 fill = new e0.T_2(fillColor);
            k0.g_2 path = new k0.g_2();
            path.i(19.0F, 1.0F);
            path.h(-5.0F, 5.0F);
            path.m(11.0F);
            A.g0_2.v(path, 5.0F, -4.5F, 19.0F, 1.0F);
            path.i(1.0F, 6.0F);
            path.m(14.65F);
            path.d(0.0F, 0.25F, 0.25F, 0.5F, 0.5F, 0.5F);
            path.d(0.1F, 0.0F, 0.15F, -0.05F, 0.25F, -0.05F);
            path.c(3.1F, 20.45F, 5.05F, 20.0F, 6.5F, 20.0F);
            path.d(1.95F, 0.0F, 4.05F, 0.4F, 5.5F, 1.5F);
            path.g(12.0F, 6.0F);
            path.d(-1.45F, -1.1F, -3.55F, -1.5F, -5.5F, -1.5F);
            path.j(2.45F, 4.9F, 1.0F, 6.0F);
            path.b();
            path.i(23.0F, 19.5F);
            path.g(23.0F, 6.0F);
            path.d(-0.6F, -0.45F, -1.25F, -0.75F, -2.0F, -1.0F);
            path.m(13.5F);
            path.d(-1.1F, -0.35F, -2.3F, -0.5F, -3.5F, -0.5F);
            path.d(-1.7F, 0.0F, -4.15F, 0.65F, -5.5F, 1.5F);
            path.m(2.0F);
            path.d(1.35F, -0.85F, 3.8F, -1.5F, 5.5F, -1.5F);
            path.d(1.65F, 0.0F, 3.35F, 0.3F, 4.75F, 1.05F);
            path.d(0.1F, 0.05F, 0.15F, 0.05F, 0.25F, 0.05F);
            path.d(0.25F, 0.0F, 0.5F, -0.25F, 0.5F, -0.5F);
            path.m(-1.1F);
            path.b();
            k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
            comicIcon = Q1.a.g = builder.b();
        }
        // Only the two album pages carry guides. The strip size passes null, as do every
        // illustration, webtoon and animation size.
        PageGuides albumGuides = new PageGuides(50, 120);
        SizePreset albumPage = new SizePreset("Album page (A4)", "Planche album (A4)", 2048, 2896, albumGuides);
        PageGuides albumHdGuides = new PageGuides(60, 150);
        List comicSizes = B1.m_2.H(new SizePreset[]{albumPage,
                new SizePreset("Album page HD", "Planche album HD", 2480, 3508, albumHdGuides),
                new SizePreset("Comic strip", "Strip (une bande)", 3000, 1000, null)});
        ProjectType comic = new ProjectType("bd", "Comic page", "Planche de BD",
                "A comic book page (European size, A4), with the same guides as a printed page.",
                "Une planche de BD (format album, A4), avec les m\u00eames rep\u00e8res qu'une page imprim\u00e9e.",
                comicIcon, comicSizes);
        // Same lazy pattern as the comic icon, cached in B1.m_2.i.
        k0.f_2 bookIcon = B1.m_2.i;
        if (bookIcon == null) {
            k0.e_2 builder = new k0.e_2("Filled.Book", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int pathFillType = k0.H_2.a;
            long fillColor = e0.u_2.b;
            e0.T_2 fill = new e0.T_2(fillColor);
            k0.g_2 path = new k0.g_2();
            path.i(18.0F, 2.0F);
            path.e(6.0F);
            path.d(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.m(16.0F);
            path.d(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.f(12.0F);
            path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.l(4.0F);
            path.d(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.b();
            path.i(6.0F, 4.0F);
            path.f(5.0F);
            path.m(8.0F);
            path.h(-2.5F, -1.5F);
            path.g(6.0F, 12.0F);
            path.l(4.0F);
            path.b();
            k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
            bookIcon = builder.b();
            B1.m_2.i = bookIcon;
        }
        PageGuides fanzineGuides = new PageGuides(40, 100);
        // The fanzine offers a single size, so its format list has one entry, and that entry is
        // its default.
        List fanzineSizes = B1.m_2.G(new SizePreset("A5 page", "Page A5", 1748, 2480, fanzineGuides));
        ProjectType fanzine = new ProjectType("fanzine", "Fanzine", "Fanzine",
                "A small home-made booklet (A5), folded and stapled \u2014 perfect for a first story.",
                "Un petit livret fait maison (A5), pli\u00e9 et agraf\u00e9 \u2014 parfait pour une premi\u00e8re histoire.",
                bookIcon, fanzineSizes);
        // Same lazy pattern again, cached in G.a.p.
        k0.f_2 webtoonIcon = G.a.p;
        if (webtoonIcon == null) {
            k0.e_2 builder = new k0.e_2("Filled.ViewDay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int pathFillType = k0.H_2.a;
            long fillColor = e0.u_2.b;
            e0.T_2 fill = new e0.T_2(fillColor);
            k0.g_2 path = new k0.g_2();
            path.i(2.0F, 21.0F);
            path.f(19.0F);
            path.m(-3.0F);
            path.e(2.0F);
            path.m(3.0F);
            path.b();
            path.i(20.0F, 8.0F);
            path.e(3.0F);
            path.d(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.m(6.0F);
            path.d(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
            path.f(17.0F);
            path.d(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.l(9.0F);
            path.d(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.b();
            path.i(2.0F, 3.0F);
            path.m(3.0F);
            path.f(19.0F);
            path.l(3.0F);
            path.e(2.0F);
            path.b();
            k0.e_2.a(builder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F);
            webtoonIcon = builder.b();
            G.a.p = webtoonIcon;
        }
        List webtoonSizes = B1.m_2.H(new SizePreset[]{new SizePreset("Short episode", "\u00c9pisode court", 800, 2400, null),
                new SizePreset("Long episode", "\u00c9pisode long", 800, 4096, null),
                new SizePreset("Wide HD", "Large HD", 1080, 4096, null)});
        ProjectType webtoon = new ProjectType("webtoon", "Webtoon", "Webtoon",
                "A comic you read by scrolling down on a phone (very popular in Korea): one tall vertical strip, no pages.",
                "Une BD qu'on lit en faisant d\u00e9filer l'\u00e9cran d'un t\u00e9l\u00e9phone (tr\u00e8s populaire en Cor\u00e9e) : une longue bande verticale, sans pages.",
                webtoonIcon, webtoonSizes);
        k0.f_2 animationIcon = G.a.m();
        // The recommended 1280 by 720 size is put first, so it is the animation type's first
        // format.
        SizePreset landscape = new SizePreset("Landscape (recommended)", "Paysage (conseill\u00e9)", 1280, 720, null);
        SizePreset videoHd = new SizePreset("Video HD (landscape)", "Vid\u00e9o HD (paysage)", 1920, 1080, null);
        ProjectType[] allTypes = new ProjectType[6];
        List animationSizes = B1.m_2.H(new SizePreset[]{landscape, videoHd, new SizePreset("Square", "Carr\u00e9", 1080, 1080, null),
                new SizePreset("Phone (vertical)", "T\u00e9l\u00e9phone (vertical)", 1080, 1920, null)});
        ProjectType animation = new ProjectType("animation", "Flipbook", "Flipbook",
                "An animation drawn image by image, like the corner of a notebook that you flip with your thumb. Opens with the timeline at the bottom. The recommended size leaves memory for many images.",
                "Une animation dessin\u00e9e image par image, comme le coin d'un cahier qu'on fait d\u00e9filer avec le pouce. S'ouvre avec la ligne de temps en bas. Le format conseill\u00e9 laisse de la place en m\u00e9moire pour beaucoup d'images.",
                animationIcon, animationSizes);
        allTypes[0] = illustration;
        allTypes[1] = manga;
        allTypes[2] = comic;
        allTypes[3] = fanzine;
        allTypes[4] = webtoon;
        allTypes[5] = animation;
        projectTypes = B1.m_2.H(allTypes);
        Triple[] paperColors = new Triple[3];
        // As an Android ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        Integer white = -1;
        paperColors[0] = new Triple("White", "Blanc", white);
        Integer cream = Color.parseColor("#FFF6E5");
        paperColors[1] = new Triple("Cream", "Cr\u00e8me", cream);
        Integer lightGrey = Color.parseColor("#E9E9EE");
        paperColors[2] = new Triple("Light grey", "Gris clair", lightGrey);
        paletteList = B1.m_2.H(paperColors);
    }

    /**
     * value and onChange must be non-null. label and modifier are passed through without checks.
     */
    public static final void labeledTextField(String value, Function1 onChange, String label, X.q_2 modifier, L.p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        composer.Y(-1257855107);
        int dirty;
        // Change bits are gathered for four parameters, in the slots 0x6, 0x30, 0x180 and 0xc00.
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        // 0x493 picks out bit 0 and the low bit of each slot. 1170 (2+16+128+1024) means all four
        // inputs are unchanged, and only then can the body be skipped.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            A.s0_2 keyboardOptions = new A.s0_2(3, 123);
            I.a0_2 fieldDefaults = I.a0_2.a_2;
            long textColor = AppColors.text;
            long secondaryColor = AppColors.textSecondary;
            // The plain text colour is passed for both of the first two colours, and the secondary
            // colour for two later ones.
            I.Z0 colors = I.a0_2.c(textColor, textColor, secondaryColor, AppColors.accent, AppColors.border,
                    secondaryColor, AppColors.fieldTintColor, composer, 2122311420);
            composer.W(872131886);
            // onChange is wrapped again only when its bits read 32 (changed) or when nothing is
            // stored yet. Otherwise the same wrapper object is reused.
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object callbackValue = composer.L();
            if (callbackChanged != 0 || callbackValue == L.l_2.a) {
                callbackValue = new CallbackLambda(9, onChange);
                composer.g0(callbackValue);
            }
            Function1 onValueChange = (Function1) callbackValue;
            composer.p(false);
            // The label is given as content through TextComposable rather than as a plain string. In
            // the flags, dirty & 0xe forwards value's bits, and dirty >> 3 & 0x380 moves
            // modifier's 0x1c00 bits into the third-argument slot.
            I.h0_2.a(value, onValueChange, modifier, false, false, null, T.f_2.b(419865763, new TextComposable(label, true, false), composer),
                    null, null, null, null, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, colors,
                    composer, dirty & 0xe | 0x180000 | dirty >> 3 & 0x380, 12779520, 0, 4030392);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // The restart object holds all four arguments and the original flags.
            scope.d = new ComposableCallAdapter(value, onChange, label, modifier, changed, 0);
        }
    }

    /**
     * Draws a clickable tile for one project type. Selection and availability change only how it
     * looks: onClick is attached whether or not the type is available.
     */
    public static final void projectTypeCard(ProjectType type, boolean selected, Function0 onClick, L.p_2 composer, int changed) {
        composer.Y(-1284844481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(type) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        // The card is skipped only when all three inputs are unchanged: 2 + 16 + 128 = 146 against
        // the mask 0x93.
        if ((((changed & 0x180) == 0 ? dirty | (composer.h(onClick) ? 256 : 128) : dirty) & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            z.d_2 shape = z.e_2.a(12);
            X.n_2 base = X.n_2.a;
            // Unavailable types are drawn faded
            X.q_2 cardModifier = androidx.compose.foundation.layout.a.h(androidx.compose.foundation.a.f(T0.b_2.t(androidx.compose.foundation.a.b(T0.b_2.y(T0.a.i(androidx.compose.foundation.layout.c_2.o(base,
                    104), type.available ? 1.0F : 0.45F), shape), selected ? e0.L_2.d(4280949831L) : AppColors.cardBackground, e0.L_2.a_2), selected ? (float) 2 : 1,
                    selected ? AppColors.accent : AppColors.outline, shape), false, null, onClick, 7), 6, 10);
            X.g_2 alignment = X.b_2.q;
            s.w_2 columnPolicy = s.u_2.a(s.j_2.c, alignment, composer, 48);
            int columnHash = composer.P;
            L.n0_2 columnLocals = composer.m();
            X.q_2 columnModifier = X.a.d(composer, cardModifier);
            w0.k_2.c.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            // A column node is created with nodeFactory when composer.O is set and reused
            // otherwise. Then its layout policy, locals and modifier are written. The hash is
            // written only when composer.O is set or the stored hash differs.
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            w0.h_2 setPolicy = w0.j_2.f;
            L.d_2.U(composer, setPolicy, columnPolicy);
            w0.h_2 setLocals = w0.j_2.e;
            L.d_2.U(composer, setLocals, columnLocals);
            w0.h_2 setHash = w0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.L(), columnHash)) {
                A.g0_2.q(columnHash, composer, columnHash, setHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, columnModifier);
            // A 40-unit box holds the 30-unit icon and repeats the same node setup with its own
            // policy and hash.
            X.q_2 iconBoxModifier = androidx.compose.foundation.layout.c_2.k(base, 40);
            u0.F boxPolicy = s.o_2.e(X.b_2.h, false);
            int boxHash = composer.P;
            L.n0_2 boxLocals = composer.m();
            X.q_2 boxModifier = X.a.d(composer, iconBoxModifier);
            composer.a0();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            L.d_2.U(composer, setPolicy, boxPolicy);
            L.d_2.U(composer, setLocals, boxLocals);
            if (composer.O || !Intrinsics.areEqual(composer.L(), boxHash)) {
                A.g0_2.q(boxHash, composer, boxHash, setHash);
            }
            L.d_2.U(composer, setModifier, boxModifier);
            // Icon and title share one colour rule, e0.u_2.c when selected and the content colour
            // otherwise, so they always change together.
            long iconTint = selected ? e0.u_2.c : AppColors.contentColor;
            X.q_2 iconModifier = androidx.compose.foundation.layout.c_2.k(base, 30);
            I.L_2.a(type.icon, null, iconModifier, iconTint, composer, 432, 0);
            // Closes the icon box node, so the spacer and texts that follow are placed in the
            // column.
            composer.p(true);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(base, 4));
            L.j0_2 language = Localizer.languageState;
            String title = Localizer.localize(type.en, type.fr);
            long titleColor = selected ? e0.u_2.c : AppColors.contentColor;
            long fontSize = G.a.p(12);
            K0.z_2 fontWeight = selected ? K0.z_2.k : K0.z_2.i;
            long lineHeight = G.a.p(14);
            I.e1_2.b(title, null, titleColor, fontSize, null, fontWeight, null, 0L, null, new Q0.i_2(3), lineHeight, 0, false, 2, 0,
                    null, null, composer, 3072, 3078, 121298);
            // The optional "soon" label sits in its own group, opened here and closed by the
            // p(false) below, so the slot layout stays the same whether or not the label is drawn.
            composer.W(1092332536);
            if (!type.available) {
                I.e1_2.b(Localizer.localize("soon", "bient\u00f4t"), null, AppColors.textSecondary, G.a.p(10), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.p(false);
            // Closes the column node opened for the card.
            composer.p(true);
        }
        L.r0_2 scope = composer.u();
        if (scope != null) {
            // Holds the type, the selection flag, the click callback and the original flags.
            scope.d = new TargetContent(type, selected, onClick, changed);
        }
    }
}
