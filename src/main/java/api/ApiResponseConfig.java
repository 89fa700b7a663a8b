/*
 * Holds, as public final fields, the candidate keys for a reply's code, message, data and version
 * entries and the code that counts as success. The lists are stored as given, not copied, so a
 * caller that later changes one changes this config too.
 */
package api;

import java.util.Arrays;
import java.util.List;

/**
 * The key names of the server's reply envelope, each tried in order, and the code that means success.
 */
public final class ApiResponseConfig {
    public final List<String> codeKeys;
    public final List<String> messageKeys;
    public final List<String> dataKeys;
    public final List<String> versionKeys;
    public final int successCode;

    public ApiResponseConfig(List<String> codeKeys, List<String> messageKeys, List<String> dataKeys,
                             List<String> versionKeys, int successCode) {
        this.codeKeys = codeKeys;
        this.messageKeys = messageKeys;
        this.dataKeys = dataKeys;
        this.versionKeys = versionKeys;
        this.successCode = successCode;
    }

    public static ApiResponseConfig defaults() {
        // Within each list order sets priority, so code comes before status. Arrays.asList lists
        // are fixed-size, and adding a key to them throws UnsupportedOperationException.
        return new ApiResponseConfig(Arrays.asList("code", "status"), Arrays.asList("msg", "message"),
                Arrays.asList("data", "result"), Arrays.asList("version"), 200);
    }
}
