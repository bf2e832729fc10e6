package app.http;

import android.net.Uri;
import android.text.format.DateFormat;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A simple http request object. All the detail logic of http client is encapsulate in this class.
 */
public class BaseRequest implements Request {

    private int responseCode;
    private int timeout = 30000;
    private String url;
    private String method;
    private Map params;
    private String tag;
    private String charset = "UTF-8";



    protected BaseRequest() {

    }

    /**
     * build url with param
     */
    private String buildUrl(String base, Map paramMap) {
        StringBuilder sb = new StringBuilder(base);
        if (paramMap != null) {

            Set keys = paramMap.keySet();
            Param param;
            sb.append("?");
            try {
                for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
                    String key = (String) iterator.next();
                    param = (Param) paramMap.get(key);
                    sb.append(param.getName()).append("=").append(
                            URLEncoder.encode(param.getValue(), "UTF-8"))
                            .append("&");
                }

            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            sb.deleteCharAt(sb.length() - 1); // remove last '&'
        }
        return sb.toString();
    }

    private static FileOutputStream logStream = null;
    private static boolean logEnabled = false;
    private static final StringBuffer logBuffer = new StringBuffer();
    private static int logBufferSize = 1024;
    private static Object logLock = new Object();

    /**
     * Set buffer size before writing to log file.
     *
     * @param size
     */
    public static final void setLogBufferSize(int size) {
        logBufferSize = size;
    }

    /**
     * 设置日志写入的文件
     */
    public static void enableLog(String logFilePath, boolean enabled) {

        synchronized (logLock) {
            logEnabled = enabled;
            if (logStream != null) {
                try {
                    logStream.write(logBuffer.toString().getBytes());
                    logBuffer.delete(0, logBuffer.length());
                    logStream.flush();
                    logStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                logStream = null;
            }
            if (logEnabled) {
                try {
                    logStream = new FileOutputStream(new File(logFilePath), true);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * http post params to service .
     *
     * @param conn
     * @throws IOException
     */
    private void writeParams(HttpURLConnection conn) throws IOException {

        DataOutputStream paramWriter = new DataOutputStream(conn.getOutputStream());

        if (params != null) {

            Set keys = params.keySet();
            StringBuilder paramBuilder = new StringBuilder();
            String key;
            for (Iterator it = keys.iterator(); it.hasNext();) {
                key = (String) it.next();
                paramBuilder.append(key).append("=").append(Uri.encode(((Param) params.get(key)).getValue(), "UTF-8")).append("&");
            }
            paramBuilder.deleteCharAt(paramBuilder.length() - 1);
            paramWriter.writeBytes(paramBuilder.toString());
            paramWriter.flush();
            paramWriter.close();

        } else {
            System.out.println("empty post params");
        }

    }

    /**
     * inner method, get the result when method is 'get'.
     *
     * @return Result
     */
    private Result doGet() throws IOException {
        Result result = null;
        String fullUrl = buildUrl(url, params);
        log("Get:" + fullUrl);
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(fullUrl).openConnection();
            conn.setUseCaches(false);
            conn.setConnectTimeout(timeout);
            conn.setRequestProperty("Keep-Alive", "true");
            conn.setReadTimeout(timeout);
            conn.connect();
            result = this.readResponse(conn);

        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    /**
     * inner method, get the result when method is 'post'.
     *
     * @return Result
     */
    private Result doPost() throws IOException {

        Result result = null;
        URL httpUrl = new URL(url);
        log("Post:" + url);
        HttpURLConnection conn = (HttpURLConnection) httpUrl.openConnection();
        conn.setRequestMethod(method);
        conn.setUseCaches(false);
        //form post.
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setDoOutput(true);
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        conn.connect();
        writeParams(conn);
        result = this.readResponse(conn);
        return result;
    }

    protected Result readResponse(HttpURLConnection conn) throws IOException {
        Response result = null;
        int responseCode = conn.getResponseCode();
        setResponseCode(responseCode);
        String response = "";
        String line;
        if (responseCode == HttpURLConnection.HTTP_OK) {

            BufferedReader reader = new BufferedReader(new InputStreamReader(conn
                    .getInputStream(), charset));
            StringBuilder sb = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            response = sb.toString();
            log("Resp:" + response);
            result = new Response(tag, response);
            reader.close();

        } else {
            log("Server not response: " + responseCode);
        }
        return result;
    }

    /**
     * http request method.
     *
     * @return string value.
     */
    @Override
    public String getMethod() {

        return this.method;
    }

    public void addParam(Param param) {

        if (this.params == null) {
            this.params = new HashMap();
        }
        this.params.put(param.getName(), param);
    }

    /**
     * @param url http service url .
     */
    public void setUrl(String url) {

        this.url = url;
    }

    @Override
    public void addParam(String name, String value) {

        if (this.params == null) {
            this.params = new HashMap();
        }
        this.params.put(name, new Param(name, value));
    }

    @Override
    public Result execute() {
        Result result = null;

        try {
            if (method.equalsIgnoreCase("GET")) {
                result = doGet();

            } else if (method.equalsIgnoreCase("POST")) {
                result = doPost();

            } else {
                throw new RuntimeException("not supported request method:" + method);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Only http 'get' or 'post' methods are supported.
     *
     * @param method GET or POST.
     */
    public void setMethod(String method) {
        this.method = method;
    }

    /**
     * get resolved url full string (url with param)
     *
     * @return url
     */
    @Override
    public String getFullUrl() {

        return (method.equalsIgnoreCase("get") ? buildUrl(this.url, this.params) : this.url);
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /**
     * Set tag value to this request. The tag can be get in result objects.
     *
     * @param tag tag info.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getUrl() {
        return url;
    }

    public void log(String msg) {
        System.out.println(msg);
        if (logStream != null) {
            synchronized (logLock) {
                CharSequence cs = DateFormat.format("yyyy-MM-dd kk:mm:ss", System.currentTimeMillis());

                logBuffer.append(cs).append(" ").append(msg).append('\n');
                // enableLog may have closed the stream since the check above
                if (logStream != null && logBuffer.length() >= logBufferSize) {
                    try {
                        logStream.write(logBuffer.toString().getBytes());
                        logStream.flush();
                        logBuffer.delete(0, logBuffer.length());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public String getTag() {
        return tag;
    }

    public String getBaseUrl() {
        return url;
    }

    @Override
    public String toString() {
        return new StringBuilder(url).toString();
    }
}
