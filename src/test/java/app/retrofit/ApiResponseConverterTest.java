/*
 * Passes JSON bodies through ApiResponseConverter with ArtistData as the data type and checks the
 * envelope it builds. It reads code or status, msg or message, and data or result. It drops data
 * when the code is an error. Missing or null fields get defaults, and a body that isn't a JSON
 * object is rejected.
 */
package app.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import java.util.List;

import api.ApiResponse;
import app.song2.ArtistData;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;

public class ApiResponseConverterTest {
    private static ApiResponse<?> convert(String json) {
        ApiResponseConverter converter = new ApiResponseConverter(new Gson(), ArtistData.class, true);
        // The bodies use unquoted keys and single quotes, so the converter's Gson parsing must
        // accept lenient JSON.
        return (ApiResponse<?>) converter.convert(ResponseBody.create(json, MediaType.parse("application/json")));
    }

    @Test
    public void unwrapsSuccessErrorCodeAndMissingData() {
        ApiResponse<?> ok = convert("{code:200, msg:'ok', data:{id:7, name:'林一'}, version:3}");
        assertEquals("林一", ((ArtistData) ok.data).getName());
        assertEquals(3, ok.version);
        ApiResponse<?> alternateKeys = convert("{status:200, result:{id:8}}");
        assertEquals(8, ((ArtistData) alternateKeys.data).getId());

        // With error code 401, the message is kept while the data present in the body is dropped
        // to null.
        ApiResponse<?> error = convert("{code:401, message:'密码错误', data:{id:7}}");
        assertEquals(401, error.code);
        assertEquals("密码错误", error.message);
        assertNull(error.data);

        ApiResponse<?> noData = convert("{code:200}");
        assertEquals("", noData.message);
        assertNull(noData.data);
        ApiResponse<?> nulls = convert("{code:null, msg:null, version:null}");
        // Null fields map to defaults: code to Integer.MIN_VALUE, message to "" and version to 0.
        assertEquals(List.of(Integer.MIN_VALUE, "", 0), List.of(nulls.code, nulls.message, nulls.version));
        // A missing code gets the same Integer.MIN_VALUE default as a null one.
        assertEquals(Integer.MIN_VALUE, convert("{msg:'x'}").code);
    }

    @Test(expected = IllegalStateException.class)
    public void rejectsABodyThatIsNotAnObject() {
        // A top-level array is not an object, so conversion throws IllegalStateException.
        convert("[1, 2]");
    }
}
