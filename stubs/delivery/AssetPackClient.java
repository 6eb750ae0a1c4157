// Stand-in for the Play Asset Delivery entry point (AssetPackManagerFactory.getInstance): holds the
// app's one AssetPackManager, here k8.z0_2, which serves packs from the local folder that the
// system property "play.assetpacks.dir" names (see k8.z0_2).
package delivery;

import android.content.Context;

import k8.a_2;
import k8.z0_2;

public final class AssetPackClient {
    public final a_2 manager;

    public AssetPackClient(Context context) {
        this.manager = new z0_2(context.getApplicationContext());
    }
}
