package app.http;

/**
 * 封装一个HTTP请求
 */
public interface Request {


    /**
     * 添加带请求的参数
     *
     * @param name  参数名
     * @param value 参数值
     */
    public void addParam(String name, String value);

    /**
     * 执行当前请求. Execute this request.
     *
     * @return the request's result
     */
    public Result execute();

    /**
     * get resolved url full string (url with param)
     *
     * @return url
     */
    public String getFullUrl();

    public String getMethod();
}
