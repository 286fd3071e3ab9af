/*
 * Stands in for three androidx.activity.result.contract.ActivityResultContracts that R8 merged and
 * told apart by mode: 0 OpenDocument (input: a MIME type or an array of them; result: the chosen
 * document's Uri), 1 OpenDocumentTree (input: the Uri to start in, or null; result: the tree Uri),
 * 2 RequestPermission (input: the permission; result: whether it was granted). A cancelled pick
 * gives null.
 */
package contracts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.activity.result.contract.ActivityResultContract;

public final class ModeContract extends ActivityResultContract {
    /** The action androidx's RequestMultiplePermissions Intent carries. */
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int mode;

    public ModeContract(int mode) {
        this.mode = mode;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (mode) {
            case 0: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                if (input instanceof String[]) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
                    intent.setType("*/*");
                } else {
                    intent.setType(input != null ? (String) input : "*/*");
                }
                return intent;
            }
            case 1: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                if (input != null) {
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Uri) input);
                }
                return intent;
            }
            default:
                return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (mode == 2) {
            if (intent == null || resultCode != -1) {
                return Boolean.FALSE;
            }
            int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            if (grants != null) {
                for (int grant : grants) {
                    if (grant == PackageManager.PERMISSION_GRANTED) {
                        return Boolean.TRUE;
                    }
                }
            }
            return Boolean.FALSE;
        }
        return intent != null && resultCode == -1 ? intent.getData() : null;
    }

    @Override
    public Object getSynchronousResult(Context context, Object input) {
        if (mode == 2 && input != null && context.checkSelfPermission((String) input) == PackageManager.PERMISSION_GRANTED) {
            return Boolean.TRUE;
        }
        return null;
    }
}
