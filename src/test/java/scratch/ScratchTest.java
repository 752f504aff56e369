package scratch;

import com.sydedex.baselibrary.ServerSetting;
import com.sydedex.yananwgh.AppTest;
import okhttp3.*;
import org.junit.Test;
import com.sydedex.standin.StandIn;

@org.robolectric.annotation.Config(application = android.app.Application.class)
public class ScratchTest extends AppTest {
    @Test
    public void server() throws Exception {
        OkHttpClient c = new OkHttpClient();
        Response r = c.newCall(new Request.Builder().url(ServerSetting.url("http://203.0.113.10:19528/code3")).build()).execute();
        String rs = r.header("randomstr");
        String body = r.body().string();
        System.out.println("CODE3 " + r.code() + " " + rs + " " + body.substring(0, 60));
        String ans = login().captcha(rs);
        byte[] png = java.util.Base64.getDecoder().decode(new com.google.gson.JsonParser().parse(body).getAsJsonObject().get("msg").getAsString());
        java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(png));
        for (int y = 0; y < img.getHeight(); y += 4) { StringBuilder b = new StringBuilder(); for (int x = 0; x < img.getWidth(); x += 4) b.append((img.getRGB(x, y) & 0xff) < 128 ? '#' : '.'); System.out.println(b); }
        System.out.println("answer " + ans);
        String json = "{\"username\":\"zhangming\",\"password\":\"Yanan@2023\",\"captcha\":\"" + ans + "\",\"randomStr\":\"" + rs + "\",\"type\":\"1\"}";
        Response l = c.newCall(new Request.Builder().url(ServerSetting.url("http://203.0.113.10:19528/auth/login")).post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute();
        System.out.println("LOGIN " + l.body().string());
        Response p = c.newCall(new Request.Builder().url(ServerSetting.url("http://203.0.113.10:49999/#/?type=2")).build()).execute();
        System.out.println("PAGE " + p.body().string());
        server.post(StandIn.MAIN, "x/{id}", q -> { com.google.gson.JsonObject o = new com.google.gson.JsonObject(); o.addProperty("p", q.params.toString()); o.addProperty("id", q.pathVars.get("id")); o.addProperty("f", q.files.size() + ":" + q.files.get(0).filename + ":" + new String(q.files.get(0).data)); return o; });
        Response m = c.newCall(new Request.Builder().url(ServerSetting.url("http://203.0.113.10:19528/x/42?q=1")).post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("a","b").addFormDataPart("f","f.txt",RequestBody.create(MediaType.parse("text/plain"),"hello")).build()).build()).execute();
        System.out.println("MP " + m.code() + m.body().string());
    }
}
