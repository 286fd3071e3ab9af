/*
 * Stands in for androidx.core.provider.FontRequest: which font provider to ask (authority and
 * package), the query it answers, and the provider's accepted signing certificates.
 */
package fontrequest;

import java.util.List;

public final class FontRequester {
    public final String providerAuthority;
    public final String providerPackage;
    public final String query;
    public final List<List<byte[]>> certificates;

    public FontRequester(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.providerAuthority = providerAuthority;
        this.providerPackage = providerPackage;
        this.query = query;
        this.certificates = certificates;
    }
}
