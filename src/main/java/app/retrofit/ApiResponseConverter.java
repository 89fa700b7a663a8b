package app.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.bind.JsonTreeReader;

import java.lang.reflect.Type;
import java.util.List;

import api.ApiResponse;
import api.ApiResponseConfig;

import config.RemoteConfigHolder;

import okhttp3.ResponseBody;

import json.GsonTreeConverter;

import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;

/**
 * Decodes an envelope whose key names come from remote config. Each field tries its configured
 * keys in order.
 */
public final class ApiResponseConverter implements Converter {
    public final Gson gson;
    public final Type type;
    public final boolean lenient;

    public ApiResponseConverter(Gson gson, Type type, boolean lenient) {
        this.gson = gson;
        this.type = type;
        this.lenient = lenient;
    }

    @Override
    public final Object convert(Object o) {
        ResponseBody value = (ResponseBody) o;
        JsonElement jsonValue
                = GsonTreeConverter.parse(value, gson, lenient);
        if (jsonValue instanceof JsonObject) {
            JsonObject obj = (JsonObject) jsonValue;

            ApiResponseConfig mappingRule = RemoteConfigHolder.getInstance().apiResponseConfig;

            int code;
            JsonElement codeElement = findMember(obj, mappingRule.codeKeys);
            if (codeElement != null) {
                code = codeElement.getAsInt();
            } else {
                // MIN_VALUE marks a missing or null code, which fails the success check unless
                // successCode is that same value.
                code = Integer.MIN_VALUE;
            }

            String message;
            JsonElement messageElement = findMember(obj, mappingRule.messageKeys);
            if (messageElement != null) {
                message = messageElement.getAsString();
            } else {
                message = "";
            }
            // The message is never null in the result; a missing or null message becomes the empty string.
            if (message == null) {
                message = "";
            }

            // A missing or null version stays 0.
            int version = 0;
            JsonElement versionElement = findMember(obj, mappingRule.versionKeys);
            if (versionElement != null) {
                version = versionElement.getAsInt();
            }

            ApiResponse<?> response;
            // Data is decoded only on success. Any other code gives null data even when the
            // payload carries some.
            if (code == mappingRule.successCode) {
                JsonElement dataElement
                        = findMember(obj, mappingRule.dataKeys);
                TypeToken<?> typeToken = TypeToken.get(type);
                Object dataObject = null;
                // A success without a data member gives null data, not an error.
                if (dataElement != null) {
                    dataObject = gson.fromJson(
                            new JsonTreeReader(dataElement), typeToken);
                }
                response = new ApiResponse<>(code, message, dataObject, version);
            } else {
                response = new ApiResponse<>(code, message, null, version);
            }
            return response;
        } else {
            // Arrays, primitives and JSON null are rejected because the envelope keys need an
            // object.
            throw new IllegalStateException("Not a JSON Object: " + jsonValue);
        }
    }

    /**
     * The first listed key that is present wins. For keys ["code","status"] with both present,
     * "code" is returned. A key mapped to JSON null still ends the search, and gives null as a
     * missing key does.
     */
    public static JsonElement findMember(JsonObject obj, List<String> memberNames) {
        for (String memberName : memberNames) {
            if (obj.has(memberName)) {
                JsonElement member = obj.get(memberName);
                return member.isJsonNull() ? null : member;
            }
        }
        return null;
    }
}
