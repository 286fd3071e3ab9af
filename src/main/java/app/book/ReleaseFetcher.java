/*
 * Reads the list of versions on brightmoss.example and picks the release to offer. This is the one
 * place that builds the server's addresses: the list, the APK downloads and the site the About
 * block links to. The server is https://brightmoss.example unless the system property
 * "syvotia.update.server" names another one (tests point it at a server on this machine).
 * fetchLatest returns the newest release that this device can install when it is newer than the
 * installed version, and null when the app is up to date. Network, HTTP and format failures are
 * thrown as a BilingualException, whose two messages UpdateManager shows as they are.
 */
package app.book;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReleaseFetcher {
    public static final ReleaseFetcher instance = new ReleaseFetcher();
    /**
     * The system property that points the app at another server, for example
     * "http://127.0.0.1:8080". A trailing slash is dropped.
     */
    public static final String SERVER_PROPERTY = "syvotia.update.server";
    private static final String DEFAULT_SERVER = "https://brightmoss.example";
    /** The app's folder on the server: the version list and the APKs sit in it. */
    private static final String APP_PATH = "/syvotia/";
    private static final String LIST_NAME = "versions.json";

    private ReleaseFetcher() {
    }

    /** The server's root address, read each time so a changed property takes effect at once. */
    public static String server() {
        String server = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server;
    }

    private static String appFolder() {
        return server() + APP_PATH;
    }

    private static String listUrl() {
        return appFolder() + LIST_NAME;
    }

    /** The APK is named in the release; the browser downloads it from the app's folder. */
    public static String downloadUrl(Release release) {
        return appFolder() + release.apk;
    }

    /**
     * Runs on the update executor's thread. The list is read in full before anything is chosen, so
     * a list that cannot be read never yields a partial answer.
     */
    public static Release fetchLatest(Context ctx) throws IOException {
        List<Release> releases = parse(download(listUrl()));
        Release newest = null;
        for (Release release : releases) {
            // A release that needs a newer Android than this device's is never offered.
            if (release.minSdk > Build.VERSION.SDK_INT) {
                continue;
            }
            if (newest == null || compareVersions(release.version, newest.version) > 0) {
                newest = release;
            }
        }
        if (newest != null && compareVersions(newest.version, installedVersion(ctx)) > 0) {
            return newest;
        }
        return null;
    }

    /** The versionName of the installed package, from the manifest. */
    private static String installedVersion(Context ctx) {
        try {
            String name = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
            return name != null ? name : "0";
        } catch (PackageManager.NameNotFoundException e) {
            return "0";
        }
    }

    /**
     * Compares dotted versions number by number, so "2.10.0" is newer than "2.9.0" and "3" equals
     * "3.0.0". A part that is not a number counts as 0.
     */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String download(String address) throws IOException {
        HttpURLConnection connection;
        InputStream in;
        try {
            connection = (HttpURLConnection) new URL(address).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Accept", "application/json");
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                throw new BilingualException("brightmoss.example answered with an error (" + code + "). Try again later.", "brightmoss.example a répondu par une erreur (" + code + "). Réessaie plus tard.");
            }
            in = connection.getInputStream();
        } catch (BilingualException e) {
            throw e;
        } catch (IOException e) {
            throw new BilingualException("Could not reach brightmoss.example. Check the internet connection and try again.", "Impossible de joindre brightmoss.example. Vérifie la connexion à internet et réessaie.");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new BilingualException("Could not reach brightmoss.example. Check the internet connection and try again.", "Impossible de joindre brightmoss.example. Vérifie la connexion à internet et réessaie.");
        } finally {
            in.close();
            connection.disconnect();
        }
    }

    /**
     * The list is {"releases": [ {version, code, date, apk, size, sha256, minSdk,
     * notes: {en: [...], fr: [...]}}, ... ]}; missing notes give empty lists.
     */
    private static List<Release> parse(String text) throws BilingualException {
        try {
            JSONArray array = new JSONObject(text).getJSONArray("releases");
            List<Release> releases = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                JSONObject notes = o.optJSONObject("notes");
                releases.add(new Release(o.getString("version"), o.getInt("code"), o.optString("date", ""), o.getString("apk"), o.optLong("size", 0L), o.optString("sha256", ""), o.optInt("minSdk", 1), strings(notes, "en"), strings(notes, "fr")));
            }
            return releases;
        } catch (JSONException e) {
            throw new BilingualException("The list of versions on brightmoss.example could not be read.", "La liste des versions sur brightmoss.example est illisible.");
        }
    }

    private static List<String> strings(JSONObject notes, String language) throws JSONException {
        List<String> list = new ArrayList<>();
        JSONArray array = notes != null ? notes.optJSONArray(language) : null;
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        }
        return list;
    }
}
