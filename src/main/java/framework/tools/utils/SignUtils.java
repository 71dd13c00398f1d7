/*
 * Signs a string-keyed parameter map with MD5. The keys are sorted and the entries serialized in
 * that order into an OrderedJsonObject, so equal maps give equal text whatever their iteration
 * order. A fixed literal and the key are appended before hashing, and the digest is uppercased.
 */
package framework.tools.utils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * MD5签名工具类
 *
 */
public class SignUtils {

	private static String md5(String text) {
		String _text = null;

		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			byte[] btArr = digest.digest(text.getBytes("UTF-8"));
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < btArr.length; i++) {
				// Masking with 0xff turns the signed byte into 0 to 255. Values under 16 get a
				// leading "0", so every byte always yields two hex digits.
				int value = btArr[i] & 0xff;
				if (value < 16) {
					buffer.append("0");
				}
				buffer.append(Integer.toHexString(value));
			}
			_text = buffer.toString();

		} catch (Exception e) {
		}

		return _text;
	}

	/**
	 * 将一组参数Map生成字符串
	 * 
	 * @param p
	 *            参数
	 * @return 参数字符串
	 */
	public static String buildParamString(Map<String, String> p) {
		if (p == null) {
			return "";
		}

		List<String> keys = new ArrayList<String>();
		for (Map.Entry<String, String> e : p.entrySet()) {
			keys.add(e.getKey().toString());
		}

		// Sorting fixes the key order, so the serialized string and signature don't depend on the
		// HashMap order.
		Collections.sort(keys);

		OrderedJsonObject jsonObject = new OrderedJsonObject();
		for (String key : keys) {
			try {
				jsonObject.put(key, p.get(key));
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}

		return jsonObject.toString();
	}

	/**
	 * 签名
	 * 
	 * @param p
	 *            参数
	 * @param keyStr
	 *            密钥
	 * @return 签名
	 */
	public static String sign(Map<String, String> p, String keyStr) {
		String _paramStr = buildParamString(p);
		String _text = _paramStr + "reson" + keyStr;
		String _sign = md5(_text).toUpperCase();
		return _sign;
	}

}
