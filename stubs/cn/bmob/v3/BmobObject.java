/*
 * Stand-in for the Bmob SDK's row class (see Bmob): save() adds the row with a new objectId and
 * createdAt, delete() removes the row with this objectId.
 */
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonObject;

public class BmobObject {
    private String objectId;
    private String createdAt;
    /** Values set by key for the next update. */
    private transient Map<String, Object> values;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setValue(String key, Object value) {
        if (values == null) values = new HashMap<>();
        values.put(key, value);
    }

    /**
     * Unlike the SDK, save never fails here: the listener always gets the new objectId with a null
     * error, and no network or server error is ever reported.
     */
    public void save(final SaveListener<String> listener) {
        synchronized (Bmob.TABLES) {
            objectId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
            createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            Bmob.table(getClass().getSimpleName(), true).add(Bmob.GSON.toJsonTree(this).getAsJsonObject());
        }
        final String id = objectId;
        Bmob.answer(new Runnable() {
            @Override
            public void run() {
                listener.done(id, null);
            }
        });
    }

    public void delete(final UpdateListener listener) {
        boolean found = false;
        synchronized (Bmob.TABLES) {
            List<JsonObject> rows = Bmob.table(getClass().getSimpleName(), false);
            if (rows != null && objectId != null) {
                for (Iterator<JsonObject> it = rows.iterator(); it.hasNext(); ) {
                    if (Bmob.GSON.toJsonTree(objectId).equals(it.next().get("objectId"))) {
                        it.remove();
                        found = true;
                    }
                }
            }
        }
        final BmobException error = found ? null : new BmobException(101, "object not found for " + objectId + ".");
        Bmob.answer(new Runnable() {
            @Override
            public void run() {
                listener.done(error);
            }
        });
    }
}
