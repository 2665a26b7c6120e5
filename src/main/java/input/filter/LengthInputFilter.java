/*
 * Caps the filtered text at 200 characters, showing a toast and cutting an insertion down to the
 * room that is left.
 */
package input.filter;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import app.common.ToastUtils;

public class LengthInputFilter implements InputFilter {
    public final int maxLength = 200;
    public final Context context;

    public LengthInputFilter(Context context) {
        this.context = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // rest: the text that stays outside the replaced range
        int rest = dest.length() - (dend - dstart);
        int sum = rest + (end - start);
        // For example, with 198 characters kept and a 5-character paste, sum is 203 and room is 2,
        // so only the first 2 characters go in. With 200 or more kept, room is 0 or less and the
        // insertion is dropped.
        int room = maxLength - rest;


        /**
         * 这里通过String.format方法自动为你的语句拼接需要提示的最大输入长度
         * 提示语句和实际的字数限制数目值只需在maxLength处修改一下即可
         */
        if (sum > maxLength) {
            ToastUtils.show(context, String.format("最多只能输入%s个字符", maxLength));
            if (room > 0) {
                return source.subSequence(start, start + room);
            } else {
                return "";
            }
        }
        return null;
    }
}
