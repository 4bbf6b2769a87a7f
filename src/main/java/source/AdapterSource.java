/*
 * Builds one list of AppItem rows from the package manager and hands it to the emitter as a single
 * onNext followed by onComplete, so a subscriber gets exactly one list. The adapter supplies the
 * activity (for the PackageManager and this app's own package name) and its allSelected flag.
 */
package source;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.data.AppPreferences;
import app.rx.operators.ObservableCreate;
import apps.SmartAdapter;
import model.AppItem;

/**
 * Loads the per-app proxy list: the installed apps other than this one, by label, each chosen when
 * every app is or when the stored list ("a,b,") names it.
 */
public final class AdapterSource implements SourceFunction<List<AppItem>> {
    public final SmartAdapter adapter;

    public AdapterSource(SmartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void subscribe(ObservableCreate.CreateEmitter<List<AppItem>> emitter) {
        PackageManager pm = adapter.activity.getPackageManager();
        // Split drops trailing empty pieces, so the stored "a,b," gives [a, b]. Matching is exact,
        // so a name stored with spaces around it never matches.
        List<String> allowed = Arrays.asList(AppPreferences.getSecureString("key_allow_app_list_1", "").split(","));
        ArrayList<AppItem> list = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if (TextUtils.equals(info.packageName, adapter.activity.getPackageName())) {
                continue;
            }
            AppItem item = new AppItem();
            item.name = info.packageName;
            item.label = String.valueOf(info.loadLabel(pm));
            item.icon = info.loadIcon(pm);
            // allSelected marks every row, whatever the stored list holds.
            item.selected = adapter.allSelected || allowed.contains(info.packageName);
            list.add(item);
        }
        // Case is ignored, so "apple" sorts before "Banana".
        Collections.sort(list, (a, b) -> a.label.compareToIgnoreCase(b.label));
        emitter.onNext(list);
        emitter.onComplete();
    }
}
