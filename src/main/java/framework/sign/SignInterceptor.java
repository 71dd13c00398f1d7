/*
 * OkHttp interceptor that signs requests sent to one fixed scheme and host and passes all other
 * requests on unchanged. For a request with no body, it Base64-encodes each query value except
 * sign and token, writes it back into the URL and collects it into a map. For a form body, it
 * collects the encoded field values the same way and rebuilds the body from the map. When a user
 * message is cached, a signature that SignUtils computes from that map and the user's token is
 * added, Base64-encoded, as sign, along with the encoded token. Any other body type is sent on as
 * an unchanged copy of the request.
 */
package framework.sign;

import com.bramevio.ydgj.mvp.model.api.entity.mine.LoginResult;
import com.bramevio.ydgj.mvp.model.api.session.AppCache;

import framework.tools.utils.Base64Util;
import framework.tools.utils.SignUtils;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        HttpUrl httpUrl = request.url();
        //只需要给主域的接口签名，因此需要判断域名
        HashMap<String, String> sParams = new HashMap<>();
        // The parsed base URL only supplies the scheme and host to compare against; its path plays
        // no part.
        HttpUrl host = HttpUrl.parse("https://api.example/");
        if (httpUrl.scheme().equals(host.scheme())&&httpUrl.host().equals(host.host())) {
            Request.Builder  requestBuilder1= request.newBuilder();
            //拼接map中的txt，并进行签名
            if (requestBody==null){
                HttpUrl.Builder  builder=httpUrl.newBuilder();
                for (String key : httpUrl.queryParameterNames()) {
                    String value=httpUrl.queryParameter(key);
                    // Incoming sign and token values are skipped so they are neither encoded nor
                    // fed into the signature. They are replaced below when a user is cached and
                    // otherwise stay as sent.
                    if (key.equals("sign")||key.equals("token")){
                        continue;
                    }
                    value= Base64Util.encode(value);
                    // setQueryParameter replaces every value for the key, so a repeated query key
                    // collapses to its first value, encoded.
                    builder.setQueryParameter(key,value);
                    sParams.put(key,value);
                }
                LoginResult.UserMessage userMessage= AppCache.getUserMessage();
                if (null!=userMessage) {
                    // The signature is computed over the already encoded values, not the raw ones.
                    builder.setQueryParameter("sign", Base64Util.encode(SignUtils.sign(sParams, userMessage.getToken())));
                    builder.setQueryParameter("token", Base64Util.encode(userMessage.getToken()));
                }
                HttpUrl httpUrl1=builder.build();
                requestBuilder1.url(httpUrl1);
            }else if (requestBody instanceof FormBody){
                //有form表单的数据 添加到sParams中
                FormBody requestBody1 = (FormBody) requestBody;
                for (int i = 0; i < requestBody1.size(); i++) {
                    String key = requestBody1.name(i);
                    String value = requestBody1.value(i);
                    // Unlike in the query branch, skipped sign and token fields vanish from the
                    // rebuilt body unless a user is cached, because the new body holds only the
                    // map's entries.
                    if (key.equals("sign")||key.equals("token")){
                        continue;
                    }
                    sParams.put(key, Base64Util.encode(value));
                }
               //根据采集的参数生成签名
                LoginResult.UserMessage userMessage= AppCache.getUserMessage();
                if (null!=userMessage) {
                    String sign= SignUtils.sign(sParams,userMessage.getToken());
                    sParams.put("sign",Base64Util.encode(sign));
                    sParams.put("token",Base64Util.encode(userMessage.getToken()));
                }
                //将处理后的数据回传给request
                FormBody.Builder builder = new FormBody.Builder();
                // HashMap iteration order is unspecified, so the rebuilt fields can come out in a
                // different order from the original. A repeated field name keeps only its last
                // value.
                for (String key : sParams.keySet()) {
                    builder.add(key, sParams.get(key));
                }
                RequestBody newFormBody = builder.build();
                // Reusing request.method() keeps the HTTP verb while swapping in the new body.
                requestBuilder1.method(request.method(), newFormBody);
            }  else if (requestBody instanceof MultipartBody){
                MultipartBody multipartBody=(MultipartBody) requestBody;
            }
            Request newRequest=requestBuilder1.build();
            return chain.proceed(newRequest);
        }
        return chain.proceed(request);
    }
}
