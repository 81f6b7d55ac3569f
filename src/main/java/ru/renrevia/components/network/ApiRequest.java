/*
 * Sends one JSON POST request to the single API endpoint and wraps the outcome in a
 * ConnectionModel. The body is written as UTF-8. A 200 response is read line by line, parsed as a
 * JSON object and stored as text. Any other status stores that HTTP code as the error code. Parse
 * and I/O failures store the codes from Contract.Errors. The connection and reader are closed in a
 * finally block on every path.
 */
package ru.renrevia.components.network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiRequest extends BaseConnection {
    @Override
    public ConnectionModel makePostConnection(String postData) {
        ConnectionModel model = new ConnectionModel();
        URL url = null;
        HttpURLConnection httpURLConnection = null;
        BufferedReader reader = null;
        try {
            url = new URL(Contract.BASE_URL);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.connect();
            DataOutputStream wr = new DataOutputStream(
                    httpURLConnection.getOutputStream());
            // The explicit UTF-8 encoding keeps Cyrillic text intact whatever the platform's
            // default charset is.
            byte[] input = postData.getBytes("utf-8");
            wr.write(input);
            wr.flush();
            wr.close();

            Log.v("HTTP request", postData);
            Log.v("HTTP response code", String.valueOf(httpURLConnection.getResponseCode()));
            // Only exactly 200 counts as success; 201 or 204 take the error branch and store that
            // status code.
            if (httpURLConnection.getResponseCode() == 200) {
                model.setConnection(true);
                StringBuilder buffer = new StringBuilder();
                InputStream inputStream = httpURLConnection.getInputStream();
                if (inputStream == null) {
                    return null;
                }
                reader = new BufferedReader(new InputStreamReader(inputStream,"utf-8"));
                String line = "";
                // readLine strips line endings, so a newline is appended to keep line breaks
                // inside the JSON text.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line).append("\n");
                }

                // Parsing checks that the body is a JSON object, and toString writes it back in
                // compact form. A body that is not a JSON object throws here and leaves connection
                // true with error also true.
                JSONObject jsonObject = new JSONObject(buffer.toString());
                model.setResponse(jsonObject.toString());
                Log.v("HTTP response messenge",jsonObject.toString());
                return model;
            } else {
                model.setError(true);
                model.setErrorCode(httpURLConnection.getResponseCode());
                return model;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            model.setError(true);
            model.setErrorCode(Contract.Errors.PARSE_ERROR);
        } catch (IOException e) {
            Log.e("HTTP connection", "Error ", e);
            model.setError(true);
            model.setErrorCode(Contract.Errors.CONNECTION_ERROR);
            System.out.println(e.getMessage());
        } finally {
            try {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (final IOException e) {
                        Log.e("HTTP connection", "Error closing stream", e);
                    }
                }
            }catch (NullPointerException ex){
                System.out.println(ex.getStackTrace());
            }
        }
        // This line is reached only after one of the two catch blocks has filled the error fields.
        return model;
    }

    @Override
    public void disconnect(HttpURLConnection connection) {
        // The null check lets callers pass a connection that was never opened.
        if(connection!=null){
        connection.disconnect();}
    }
}
