/*
 * Wraps one RestTemplate behind static helpers for GET, form and JSON POST, DELETE and single-file
 * multipart upload, each returning the response body as text or decoded with fastjson. The
 * template lives in a private instance created once during class initialisation, and every static
 * method goes through it. The constructor prefers the Spring bean named uapRestTemplate and, only
 * if that lookup throws or yields nothing, builds its own pooled client from MemoryConfig, so
 * which template is used is settled when the class is first used.
 */
package com.iflytek.sec.uap.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.iflytek.sec.uap.util.config.MemoryConfig;
import com.iflytek.sec.uap.util.config.MemoryConfigUtil;
import com.iflytek.sec.uap.util.config.SpringContextUtil;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.multipart.MultipartFile;

public class RestClientUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(RestClientUtil.class);

    private final static RestClientUtil restClientUtil = new RestClientUtil();

    private RestTemplate restTemplate;

    public RestClientUtil(){
        //尝试使用容器中的restTemplate
        try{
            // Any exception from the lookup is only logged; restTemplate then stays null and the
            // block below builds one.
            restTemplate = SpringContextUtil.getApplicationContext().getBean("uapRestTemplate",RestTemplate.class);
        }catch(Exception e){
            LOGGER.warn("检测到容器没有初始化RestTemplate");
        }

        if(null == restTemplate){
            //初始化restTemplate
            LOGGER.info("RestClientUtil初始化RestTemplate");
            MemoryConfig memoryConfig = MemoryConfigUtil.instance();

            //创建http连接池
            PoolingHttpClientConnectionManager connectionPoolManager = new PoolingHttpClientConnectionManager();
            connectionPoolManager.setMaxTotal(memoryConfig.getHttpClientConnectionPoolMaxTotal());
            connectionPoolManager.setDefaultMaxPerRoute(memoryConfig.getHttpClientConnectionPoolMaxPerRoute());

            HttpClient httpClient = HttpClientBuilder.create().setConnectionManager(connectionPoolManager).build();
            HttpComponentsClientHttpRequestFactory httpRequestFactory = new HttpComponentsClientHttpRequestFactory();
            httpRequestFactory.setHttpClient(httpClient);
            // Three separate timeouts: waiting for a pooled connection, opening the connection,
            // and waiting for response data; the pool above caps total and per-route connections.
            httpRequestFactory.setConnectionRequestTimeout(memoryConfig.getHttpRequestConnectionRequestTimeout());
            httpRequestFactory.setConnectTimeout(memoryConfig.getHttpRequestConnectionTimeout());
            httpRequestFactory.setReadTimeout(memoryConfig.getHttpRequestReadTimeout());
            restTemplate = new RestTemplate(httpRequestFactory);

            // Index 1 of a default RestTemplate's converter list holds the String converter, whose
            // default charset is ISO-8859-1; replacing it makes text bodies read and written as
            // UTF-8.
            restTemplate.getMessageConverters().set(1, new StringHttpMessageConverter(StandardCharsets.UTF_8));
        }
    }

    public static String getResource(String resource) {
        LOGGER.info("getResource:{}",resource);

        // Unless the template carries a different error handler, a 4xx or 5xx reply throws rather
        // than returning a body.
        return restClientUtil.restTemplate.getForObject(resource, String.class);
    }

    public static String getResource(String resource, HttpHeaders headers) {
        LOGGER.info("getResource:{}",resource);

        // exchange is used so the caller's headers go out with a bodiless GET.
        ResponseEntity<String> response = restClientUtil.restTemplate.exchange(resource, HttpMethod.GET,
                new HttpEntity<>(headers), String.class);
        return response.getBody();
    }

    public static String postResource(String resource, Map<String, String> params) {
        return postResource(resource, params, null);
    }

    public static String postResource(String resource, Map<String, String> params, Map<String, String> headers) {
        return  postResource(resource, params, headers, new TypeReference<String>(){});
    }

    public static <T> T postResource(String resource, Map<String, String> params, Map<String, String> headers, TypeReference<T> type) {

        LOGGER.info("postResource:{},params:{},headers:{}",resource,JSON.toJSONString(params),JSON.toJSONString(headers));

        HttpHeaders httpHeaders = new HttpHeaders();
        // Form encoding is set first, so a Content-Type entry in headers replaces it, since set
        // overwrites any earlier value; params and headers are logged in full above.
        httpHeaders.setContentType(MediaType.APPLICATION_FORM_URLENCODED);

        if (headers != null && (!headers.isEmpty())) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                httpHeaders.set(entry.getKey(), entry.getValue());
            }
        }

        MultiValueMap<String, String> map = new LinkedMultiValueMap<>();
        // params must not be null; keys whose value is null are left out of the form, and every
        // other key sends exactly one value.
        for(String key:params.keySet()){
            if(params.get(key) != null ){
                map.add(key, params.get(key));
            }
        }

        HttpEntity<MultiValueMap<String, String>> request = new HttpEntity(map, httpHeaders);
        // Example: TypeReference<Map<String,Object>> with reply {"a":1} yields a map holding key
        // a; the two shorter overloads pass TypeReference<String>, so they get the text unparsed.
        String responseBody = restClientUtil.restTemplate.postForObject(resource, request, String.class);
        // The response text is parsed as JSON into the requested type; a String type gets it raw.
        return type.getType() == String.class ? (T) responseBody : JSON.parseObject(responseBody,type);
    }

    public static String postFileResource(String resource, Map<String, Object> params){
        return null;
    }

    public static void deleteResource(String resource) {
        restClientUtil.restTemplate.delete(resource);
    }

    public static String postObject(String resource, Object obj) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        // The body object is serialised by whichever converter in the template accepts
        // application/json.
        HttpEntity<Object> request = new HttpEntity(obj, headers);
        return restClientUtil.restTemplate.postForObject(resource, request, String.class);
    }

    public static <T> T getObject(String path, TypeReference<T> type) {
        // Fetches as text through getResource, so its logging and error behaviour apply, then
        // parses with fastjson into the requested type.
        String rsp = getResource(path);
        return JSON.parseObject(rsp,type);
    }
    
    /**
     * 上传单个文件
     */
    public static String postMultipartFileResource(String resource, MultipartFile file){
    	try {
    		// The whole upload is loaded into memory; getFilename is overridden because Spring's
    		// form writer sends a part as a file only when its resource reports a filename, and
    		// contentLength reports the upload's own size.
    		ByteArrayResource fileAsResource = new ByteArrayResource(file.getBytes()) {
    		    @Override
    		    public String getFilename() {
    		        return file.getOriginalFilename();
    		    }
    		    
    		    @Override
    		    public long contentLength() {
    		        return file.getSize();
    		    }
    		    
    		};
    		MultiValueMap<String, Object> bodyMap = new LinkedMultiValueMap<>();
			bodyMap.add("file", fileAsResource);
			HttpHeaders headers = new HttpHeaders();
    		headers.setContentType(MediaType.MULTIPART_FORM_DATA);
    		HttpEntity<MultiValueMap<String, Object>>  requestEntity = new HttpEntity<>(bodyMap, headers);
    		return restClientUtil.restTemplate.postForObject(resource, requestEntity, String.class);
    	} catch (Exception e) {
    		LOGGER.error(e.getLocalizedMessage(),e);
    		// Any failure, from reading the upload or from the request, is logged and rethrown
    		// unchecked with the cause kept.
    		throw new RuntimeException(e);
    	}
    }
}
