/*
 * Stand-in for the app's backend: misc endpoints. Now: the version file, an absolute URL on another
 * host (https://dl.pharmacy.example/Android/ydy_gj_version.js), answered as a bare JSON array of
 * NewVersionBean {versionCode, versionName, info, apkUrl}, newest first (the app compares
 * list[0].versionCode with its own).
 */
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class MiscArea implements Area {

    @Override
    public void register(Routes r) {
        r.external("Android/ydy_gj_version.js", this::versionList);
    }

    private Object versionList(Req req) {
        List<ServerData.Version> list = new ArrayList<>(req.data.versions);
        list.sort(Comparator.comparingInt((ServerData.Version v) -> v.versionCode).reversed());
        return list;
    }
}
