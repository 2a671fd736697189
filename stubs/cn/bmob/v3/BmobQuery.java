/*
 * Stand-in for the Bmob SDK's query (see Bmob): equality filters, one order key ("-" for
 * descending), skip and limit (10 unless set, as in the SDK) over the table of the listener's row
 * class. A table that doesn't exist answers error 101, as the service does.
 */
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BmobQuery<T> {
    private final Map<String, Object> equalTo = new LinkedHashMap<>();
    private String order;
    private int limit = 10;
    private int skip;

    public void addWhereEqualTo(String key, Object value) {
        equalTo.put(key, value);
    }

    /**
     * The whole string is kept as one key, so "-score,createdAt" sorts by a field named
     * "score,createdAt", unlike the SDK, which splits the keys on commas and sorts by each in
     * turn.
     */
    public void order(String order) {
        this.order = order;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    @SuppressWarnings("unchecked")
    public void findObjects(final FindListener<T> listener) {
        final Class<T> type = (Class<T>) ((ParameterizedType) listener.getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
        final List<JsonObject> found = new ArrayList<>();
        boolean exists;
        synchronized (Bmob.TABLES) {
            List<JsonObject> rows = Bmob.table(type.getSimpleName(), false);
            exists = rows != null;
            if (exists) {
                for (JsonObject row : rows) {
                    if (matches(row)) found.add(row);
                }
            }
        }
        if (order != null) {
            final boolean descending = order.startsWith("-");
            final String key = descending ? order.substring(1) : order;
            // the sort is stable, so ties keep the order of saving, newest first when descending
            if (descending) Collections.reverse(found);
            Collections.sort(found, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    int c = compareValues(a.get(key), b.get(key));
                    return descending ? -c : c;
                }
            });
        }
        final List<T> page = new ArrayList<>();
        for (int i = skip; i < found.size() && i < skip + limit; i++) {
            page.add(Bmob.GSON.fromJson(found.get(i), type));
        }
        final BmobException error = exists ? null
                : new BmobException(101, "object not found for " + type.getSimpleName() + ".");
        Bmob.answer(new Runnable() {
            @Override
            public void run() {
                listener.done(error == null ? page : null, error);
            }
        });
    }

    private boolean matches(JsonObject row) {
        for (Map.Entry<String, Object> filter : equalTo.entrySet()) {
            if (!Bmob.GSON.toJsonTree(filter.getValue()).equals(row.get(filter.getKey()))) return false;
        }
        return true;
    }

    private static int compareValues(JsonElement a, JsonElement b) {
        if (a == null || a.isJsonNull()) return b == null || b.isJsonNull() ? 0 : -1;
        if (b == null || b.isJsonNull()) return 1;
        if (a instanceof JsonPrimitive && b instanceof JsonPrimitive
                && ((JsonPrimitive) a).isNumber() && ((JsonPrimitive) b).isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return a.getAsString().compareTo(b.getAsString());
    }
}
