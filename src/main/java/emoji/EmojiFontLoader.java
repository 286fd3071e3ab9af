/*
 * Stands in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader: loads
 * the emoji font from a font provider for the callback set by load. The work runs on the executor
 * as DispatchTask kind 9, which asks fetchFonts for the provider's font, builds the typeface and
 * metadata, reports to the callback and calls finish. Without a provider for the request's
 * authority (a device without one, and Robolectric), or with one signed by none of the request's
 * certificate sets, fetchFonts throws and the callback gets the error.
 */
package emoji;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;

import app.dispatch.DispatchTask;
import app.emoji.PackageSignatureFetcher;
import app.util.AppUtils;

import fontrequest.FontRequester;

import fonts.FontInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class EmojiFontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontRequester requester;
    public AppUtils callback;
    public Executor executor;
    public ThreadPoolExecutor ownExecutor;

    public EmojiFontLoader(Context context, FontRequester requester) {
        this.context = context.getApplicationContext();
        this.requester = requester;
    }

    /** Remembers the callback and queues the load on the executor (a background thread of its own if none was set). */
    public void load(AppUtils loaderCallback) {
        synchronized (lock) {
            callback = loaderCallback;
            if (callback == null) {
                return;
            }
            if (executor == null) {
                ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), runnable -> {
                    Thread thread = new Thread(runnable, "emojiCompat");
                    thread.setPriority(Thread.MIN_PRIORITY);
                    return thread;
                });
                pool.allowCoreThreadTimeOut(true);
                ownExecutor = pool;
                executor = pool;
            }
            executor.execute(new DispatchTask(9, this));
        }
    }

    /** The provider's first font for the request (FontsContractCompat.fetchFonts). */
    public FontInfo fetchFonts() {
        PackageManager packageManager = context.getPackageManager();
        ProviderInfo provider = packageManager.resolveContentProvider(requester.providerAuthority, 0);
        if (provider == null) {
            throw new RuntimeException("provider not found", new PackageManager.NameNotFoundException("No package found for authority: " + requester.providerAuthority));
        }
        if (!provider.packageName.equals(requester.providerPackage)) {
            throw new RuntimeException("provider not found", new PackageManager.NameNotFoundException("Found content provider " + requester.providerAuthority + ", but package was not " + requester.providerPackage));
        }
        // The provider's package must be signed with one of the request's certificate sets.
        List<byte[]> signatures = new ArrayList<>();
        try {
            for (Signature signature : new PackageSignatureFetcher(0).fetchSignatures(packageManager, provider.packageName)) {
                signatures.add(signature.toByteArray());
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        boolean trusted = false;
        for (List<byte[]> certificates : requester.certificates) {
            boolean same = certificates.size() == signatures.size();
            for (int i = 0; same && i < certificates.size(); i++) {
                same = Arrays.equals(certificates.get(i), signatures.get(i));
            }
            trusted |= same;
        }
        if (!trusted) {
            throw new RuntimeException("fetchFonts failed (wrong certificates)");
        }
        Uri base = new Uri.Builder().scheme("content").authority(requester.providerAuthority).build();
        Uri files = new Uri.Builder().scheme("content").authority(requester.providerAuthority).appendPath("file").build();
        String[] columns = {"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code"};
        try (Cursor cursor = context.getContentResolver().query(base, columns, "query = ?", new String[]{requester.query}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                throw new RuntimeException("fetchFonts failed (empty result)");
            }
            int resultCode = cursor.isNull(6) ? 0 : cursor.getInt(6);
            long fileId = cursor.isNull(1) ? -1 : cursor.getLong(1);
            Uri uri = fileId == -1 ? ContentUris.withAppendedId(base, cursor.getLong(0)) : ContentUris.withAppendedId(files, fileId);
            int ttcIndex = cursor.isNull(2) ? 0 : cursor.getInt(2);
            int weight = cursor.isNull(4) ? 400 : cursor.getInt(4);
            boolean italic = !cursor.isNull(5) && cursor.getInt(5) == 1;
            return new FontInfo(uri, ttcIndex, weight, italic, resultCode);
        }
    }

    /** Drops the callback and stops the loader's own executor. */
    public void finish() {
        synchronized (lock) {
            callback = null;
            if (ownExecutor != null) {
                ownExecutor.shutdown();
            }
            executor = null;
            ownExecutor = null;
        }
    }
}
