/* Stand-in for the Facebook login SDK, which is not served here: only what LoginChoiceActivity calls. */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters,
                        HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        // Runs the request on the main thread without network; the SDK sends it on a background
        // thread.
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(execute()));
    }

    private GraphResponse execute() {
        try {
            JSONObject result = new JSONObject();
            if (accessToken == null || accessToken != AccessToken.getCurrentAccessToken()) {
                // Errors arrive as an "error" field of the callback's object, whereas the SDK
                // gives a null object and puts the error on the response.
                return new GraphResponse(result.put("error", "Invalid OAuth access token"));
            }
            if (httpMethod == HttpMethod.DELETE && graphPath.equals("/me/permissions/")) {
                AccessToken.setCurrentAccessToken(null);
                return new GraphResponse(result.put("success", true));
            }
            if (httpMethod == HttpMethod.GET && graphPath.equals("me")) {
                for (String field : parameters.getString("fields", "id").split(",")) {
                    if (accessToken.account.has(field)) {
                        result.put(field, accessToken.account.get(field));
                    }
                }
                return new GraphResponse(result);
            }
            return new GraphResponse(result.put("error", "Unknown path " + graphPath));
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
    }
}
