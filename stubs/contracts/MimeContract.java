/*
 * Stands in for androidx.activity.result.contract.ActivityResultContracts.CreateDocument: the
 * picker creates a document of the given MIME type; the input is the suggested file name and the
 * result the new document's Uri, or null when cancelled.
 */
package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public final class MimeContract extends ActivityResultContract {
    public final String mimeType;

    public MimeContract(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, (String) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return intent != null && resultCode == -1 ? intent.getData() : null;
    }
}
