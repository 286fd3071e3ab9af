/*
 * Stands in for androidx.compose.foundation.lazy.layout's LazySaveableStateHolder under its
 * minified name: the SaveableStateRegistry a lazy layout gives its items, over the values restored
 * for it and asking the parent registry which values can be saved. Values taken by key come out
 * once; save collects what the registered providers give now.
 */
package v;

import U.k_2;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives restored values out per key in order and forgets each once taken, keeps providers per key,
 * and on save merges the restored values not yet taken with what the providers give now, dropping
 * a key whose one provider gives null.
 */
public final class W_2 implements k_2 {
    public final k_2 parent;
    private final LinkedHashMap<String, List<Object>> restored = new LinkedHashMap<>();
    private final LinkedHashMap<String, List<Function0>> providers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public W_2(k_2 parent, Map restored) {
        this.parent = parent;
        if (restored != null) {
            this.restored.putAll(restored);
        }
    }

    @Override
    public Object d(String key) {
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            restored.put(key, new ArrayList<>(list.subList(1, list.size())));
        }
        return list.get(0);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return parent == null || parent.canBeSaved(value);
    }

    @Override
    public Runnable registerProvider(String key, Function0 valueProvider) {
        if (key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        List<Function0> list = providers.computeIfAbsent(key, k -> new ArrayList<>());
        list.add(valueProvider);
        return () -> {
            List<Function0> current = providers.get(key);
            if (current != null) {
                current.remove(valueProvider);
                if (current.isEmpty()) {
                    providers.remove(key);
                }
            }
        };
    }

    @Override
    public Map<String, List<Object>> performSave() {
        LinkedHashMap<String, List<Object>> map = new LinkedHashMap<>(restored);
        for (Map.Entry<String, List<Function0>> entry : providers.entrySet()) {
            ArrayList<Object> values = new ArrayList<>();
            for (Function0 provider : entry.getValue()) {
                Object value = provider.invoke();
                if (value != null && !canBeSaved(value)) {
                    throw new IllegalArgumentException("item can't be saved");
                }
                values.add(value);
            }
            if (values.size() == 1 && values.get(0) == null) {
                continue;
            }
            map.put(entry.getKey(), values);
        }
        return map;
    }
}
