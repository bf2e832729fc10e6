package app.http;

public class GetRequest extends BaseRequest {
    public GetRequest(String url) {
        setUrl(url);
        setMethod("GET");
    }
}
