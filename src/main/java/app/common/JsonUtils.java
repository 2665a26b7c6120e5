package app.common;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson in one place. jsonToList always hands back a list the caller may add to, empty for blank
 * or unreadable text.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> List<T> jsonToList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            JsonParser.parseString(json).getAsJsonArray().forEach(element -> list.add(GSON.fromJson(element, clazz)));
        } catch (RuntimeException e) {
            LogUtils.log("jsonToList " + e);
        }
        return list;
    }
}
