/*
 * Stands in for androidx.emoji2.text.DefaultEmojiCompatConfig.create: finds the system's emoji
 * font provider (a system app answering the LOAD_EMOJI_FONT intent) and returns a config that
 * loads the emoji font from it, or null when the device has none.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;

import app.emoji.FontLoader;
import app.emoji.MetadataHolder;
import app.emoji.PackageSignatureFetcher;

import fontrequest.FontRequester;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds a system app's content provider that answers the emoji-font intent and wraps it in a
 * metadata holder whose font loader will ask that provider for the emoji font. findProvider skips
 * entries without provider or application info, or not from a system app, collects the chosen
 * package's signatures as byte arrays, and builds a FontRequester from authority, package, query
 * and that one certificate set. The first entry that passes wins; otherwise the result is null.
 */
public final class ProviderLookup {
    public static final String ACTION_LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";

    private ProviderLookup() {
    }

    public static MetadataHolder findProvider(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> providers = packageManager.queryIntentContentProviders(new Intent(ACTION_LOAD_EMOJI_FONT), 0);
        for (ResolveInfo info : providers) {
            ProviderInfo provider = info.providerInfo;
            if (provider == null || provider.applicationInfo == null || (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                continue;
            }
            List<byte[]> certificate = new ArrayList<>();
            try {
                for (Signature signature : new PackageSignatureFetcher(0).fetchSignatures(packageManager, provider.packageName)) {
                    certificate.add(signature.toByteArray());
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A package that cannot be found by name is skipped instead of ending the search.
                continue;
            }
            // The single certificate set is compared later with the provider's signatures, in the
            // same order.
            FontRequester request = new FontRequester(provider.authority, provider.packageName, "emojicompat-emoji-font", Collections.singletonList(certificate));
            return new MetadataHolder(new FontLoader(context, request));
        }
        return null;
    }
}
