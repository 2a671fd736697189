/*
 * Stand-in for the Bmob SDK (the hosted database can't be reached here): the app's tables live in
 * this process, one list of JSON rows per bean class, named by its simple name as Bmob names them.
 * initialize() starts them from the JSON file that the system property "bmob.data" names
 * ({"Articles": [{...}], ...}), or empty. Answers are posted to the main thread, as the SDK does.
 */
package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Bmob {
    static final Gson GSON = new Gson();
    /** Table name to rows; a table exists once it was loaded or saved to. Guarded by itself. */
    static final Map<String, List<JsonObject>> TABLES = new HashMap<>();
    private static Context applicationContext;

    public static void initialize(Context context, String applicationId) {
        applicationContext = context.getApplicationContext();
        String file = System.getProperty("bmob.data");
        synchronized (TABLES) {
            TABLES.clear();
            if (file == null) return;
            try (Reader in = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
                for (Map.Entry<String, JsonElement> table : new JsonParser().parse(in).getAsJsonObject().entrySet()) {
                    List<JsonObject> rows = table(table.getKey(), true);
                    for (JsonElement row : table.getValue().getAsJsonArray()) {
                        rows.add(row.getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("can't read Bmob data " + file, e);
            }
        }
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** The table's rows, or null when it doesn't exist and create is false. Call under TABLES. */
    static List<JsonObject> table(String name, boolean create) {
        List<JsonObject> rows = TABLES.get(name);
        if (rows == null && create) {
            rows = new ArrayList<>();
            TABLES.put(name, rows);
        }
        return rows;
    }

    static void answer(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
