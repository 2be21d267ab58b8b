package com.miribex.courier.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.miribex.courier.CourierApplication;

import java.util.EnumMap;
import java.util.Map;

/**
 * 共享数据存储库
 * <p>
 * One instance per preference file, opened with the application context, so it needs no Context
 * from the caller. Keys are the Key names, e.g. COURIER_TOKEN in the file "courier".
 */
public class SharedPreferenceRepository {

    /**
     * 存储文件名
     */
    public enum Name {
        /** 快递员账号数据 **/
        COURIER("courier"),
        /** 应用配置 **/
        CONFIG("config");

        private final String fileName;

        Name(String fileName) {
            this.fileName = fileName;
        }

        public String getFileName() {
            return fileName;
        }
    }

    /**
     * 存储键
     */
    public enum Key {
        /** 登录令牌，保存为 "Bearer " + token **/
        COURIER_TOKEN,
        /** 应用版本名 **/
        COURIER_VERSION_NAME,
        /** 站点未报备提示当天不再显示的时间戳 **/
        CONFIG_SKIP_UNREPORTED
    }

    private static final Map<Name, SharedPreferenceRepository> INSTANCES = new EnumMap<>(Name.class);

    private final Name name;

    private SharedPreferenceRepository(Name name) {
        this.name = name;
    }

    public static synchronized SharedPreferenceRepository getInstance(Name name) {
        SharedPreferenceRepository repository = INSTANCES.get(name);
        if (repository == null) {
            repository = new SharedPreferenceRepository(name);
            INSTANCES.put(name, repository);
        }
        return repository;
    }

    /**
     * Looked up on each use, so the file always belongs to the current application context.
     */
    private SharedPreferences preferences() {
        return CourierApplication.getContext().getSharedPreferences(name.getFileName(), Context.MODE_PRIVATE);
    }

    public String getString(Key key, String defValue) {
        return preferences().getString(key.name(), defValue);
    }

    public long getLong(Key key, long defValue) {
        return preferences().getLong(key.name(), defValue);
    }

    /**
     * put saves in the background (apply); commit writes before it returns.
     */
    public void put(Key key, String value) {
        preferences().edit().putString(key.name(), value).apply();
    }

    public void put(Key key, long value) {
        preferences().edit().putLong(key.name(), value).apply();
    }

    public boolean commit(Key key, String value) {
        return preferences().edit().putString(key.name(), value).commit();
    }

    public boolean commit(Key key, long value) {
        return preferences().edit().putLong(key.name(), value).commit();
    }
}
