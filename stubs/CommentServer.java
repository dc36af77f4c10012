// Stand-in for the REST server that the comments are posted to.
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Base64;

public class CommentServer {

    public static void main(String[] args) throws Exception {
        String auth = "Basic " + Base64.getEncoder().encodeToString((args[1] + ":" + args[2]).getBytes());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            int status = 401;
            if (auth.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                System.out.println(exchange.getRequestURI() + " " + new String(exchange.getRequestBody().readAllBytes()));
                status = 201;
            }
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }
}
