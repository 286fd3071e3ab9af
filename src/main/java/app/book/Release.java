/*
 * Immutable value describing one release: version name, numeric code, date, APK name, size,
 * SHA-256 string, minimum SDK, and English and French note lists. equals, hashCode and toString
 * cover all nine fields in declaration order, so two instances with the same data are
 * interchangeable as map keys or set members.
 */
package app.book;

import core.Lerp;
import hash.HashCombiner;

import java.util.List;

public final class Release {
    public final String version;
    public final int code;
    public final String date;
    public final String apk;
    public final long size;
    public final String sha256;
    public final int minSdk;
    public final Object notesEn;
    public final Object notesFr;

    /**
     * The note lists are kept as Object, and equality falls back to List.equals, so notes compare
     * equal only with the same items in the same order.
     */
    public Release(String version, int code, String date, String apk, long size, String sha256, int minSdk, List notesEn, List notesFr) {
        this.version = version;
        this.code = code;
        this.date = date;
        this.apk = apk;
        this.size = size;
        this.sha256 = sha256;
        this.minSdk = minSdk;
        this.notesEn = notesEn;
        this.notesFr = notesFr;
    }

    /**
     * The String and note fields must be non-null, since equals is called on each of them.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Release)) {
            return false;
        }
        Release release = (Release) other;
        if (!this.version.equals(release.version)) return false;
        if (this.code != release.code) return false;
        if (!this.date.equals(release.date)) return false;
        if (!this.apk.equals(release.apk)) return false;
        if (this.size != release.size) return false;
        if (!this.sha256.equals(release.sha256)) return false;
        if (this.minSdk != release.minSdk) return false;
        if (!this.notesEn.equals(release.notesEn)) return false;
        if (!this.notesFr.equals(release.notesFr)) return false;
        return true;
    }

    /**
     * Starts from the version hash times 31, then folds in code, date, apk, size, sha256 and
     * minSdk, and finally adds notesEn and notesFr with one more factor of 31 each; it reads the
     * same fields as equals, keeping the two consistent.
     */
    public final int hashCode() {
        int hash = this.version.hashCode() * 31;
        return this.notesFr.hashCode() + ((this.notesEn.hashCode() + HashCombiner.combine(this.minSdk, Lerp.hashString(Lerp.hashLong(Lerp.hashString(Lerp.hashString(HashCombiner.combine(this.code, hash, 31), 31, this.date), 31, this.apk), 31, this.size), 31, this.sha256), 31)) * 31);
    }

    public final String toString() {
        String str = this.version;
        int i = this.code;
        String str2 = this.date;
        String str3 = this.apk;
        long j = this.size;
        String str4 = this.sha256;
        int i2 = this.minSdk;
        Object obj = this.notesEn;
        Object obj2 = this.notesFr;
        StringBuilder sb = new StringBuilder();
        sb.append("Release(version=");
        sb.append(str);
        sb.append(", code=");
        sb.append(i);
        sb.append(", date=");
        sb.append(str2);
        sb.append(", apk=");
        sb.append(str3);
        sb.append(", size=");
        sb.append(j);
        sb.append(", sha256=");
        sb.append(str4);
        sb.append(", minSdk=");
        sb.append(i2);
        sb.append(", notesEn=");
        sb.append(obj);
        sb.append(", notesFr=");
        sb.append(obj2);
        sb.append(")");
        return sb.toString();
    }
}
