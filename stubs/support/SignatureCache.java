/*
 * Stands in for androidx.emoji2.text.DefaultEmojiCompatConfig's helper that reads a font
 * provider package's signing certificates (the API 28 form, from its signing info); subclasses
 * read them another way.
 */
package support;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureCache {
    public final int mode;

    public SignatureCache(int mode) {
        this.mode = mode;
    }

    public Signature[] fetchSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = manager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
        return info.signingInfo.getApkContentsSigners();
    }
}
