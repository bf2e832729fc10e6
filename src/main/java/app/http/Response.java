package app.http;

public class Response implements Result {
    private String tag;
    private String body;

    public Response(String tag, String body) {
        this.tag = tag;
        this.body = body;
    }

    @Override
    public String getBody() {
        return body;
    }
}
