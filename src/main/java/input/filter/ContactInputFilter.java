/*
 * Input filter for a contact field that caps the text at 50 characters and rejects any insertion
 * made up wholly of Chinese characters, showing a toast in both cases. Returning null keeps the
 * change as typed, an empty string drops it, and a shorter string keeps only its start.
 */
package input.filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import app.common.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 描述 输入框输入内容过滤 字符长度限制为上限为50 如果为中文则禁止输入
 */
public class ContactInputFilter implements InputFilter {
    public Context context;

    public ContactInputFilter(Context context) {
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // matches requires the whole source to be in the range, so mixed input such as "a中" passes
        // this check.
        Pattern pattern = Pattern.compile("[\\u4e00-\\u9fa5]+");
        Matcher matcher = pattern.matcher(source.toString());
        boolean isChinese = matcher.matches();
        if (isChinese) {
            ToastUtils.show(context, "请输入真实的联系方式");
            return "";
        }
        int dindex = 50;

        // rest: the text that stays outside the replaced range
        int rest = dest.length() - (dend - dstart);
        int sum = rest + (end - start);

        /**
         * 这里通过String.format方法自动为你的语句拼接需要提示的最大输入长度
         * 提示语句和实际的字数限制数目值只需在dindex处修改一下即可
         */

        if (sum > dindex) {
            ToastUtils.show(context, String.format("最多只能输入%s个字符", dindex));
            if (dindex - rest > 0) {
                // For example, with 48 characters kept outside the edit and a 5-character paste,
                // sum is 53, so only the first 2 pasted characters are kept.
                return new StringBuffer().append(source.subSequence(start, start + dindex - rest)).toString();
            } else {
                return "";
            }
        }
        return null;
    }
}
