package com.android.common_base.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Fen-to-yuan conversion, fixed-decimal formatting, and 万/亿 or w/bn abbreviation of large numbers.
 */
public class NumberUtil {

    /**
     * Adds two fen amounts, then divides by 100. For example, 150 + 250 gives "￥4.0". The sum must
     * fit in an int.
     */
    public static String getMoneyAcc(int a,int b)
    {
       a += b;
        float bb = a / 100f;
       return  "￥" + bb;
    }

    /**
     * Subtracts b from a, so b > a gives a negative amount, e.g. "￥-1.5".
     */
    public static String getMoneyCut(int a,int b)
    {
        a -= b;
        float bb = a / 100f;
        return  "￥" + bb;
    }

    /**
     * 分转成元
     * @param i
     * @return
     */
    public static float getMoneyByYuan(int i)
    {
        return i / 100f;
    }

    public static String getMoneyString(int a)
    {
        float bb = a / 100f;
        return  "￥" + bb;
    }

    /**
     * 万作为计量的阀值
     */
    private static final Double MILLION = 10000.00D;
    /**
     * 百万作为金额转换的阀值
     */
    private static final Double MILLIONS = (double) ((10000 * 100));
    /**
     * 亿作为计量的阀值
     */
    private static final Double BILLION = (double) ((10000 * 10000));

    /**
     * 万作为单位
     */
    private static final String MILLION_UNIT = "w";
    /**
     * 亿作为单位
     */
    private static final String BILLION_UNIT = "bn";

    private static final String MILLION_UNIT_CN = "万";
    /**
     * 亿作为单位
     */
    private static final String BILLION_UNIT_CN = "亿";

    /**
     * A float keeps about 7 significant digits, so large fen values lose cents in the result.
     */
    public static float changeFenToYuan(long num) {
        return num / 100f;
    }


    /**
     * 保留小数点后2位
     */
    public static String doublePointLenth(double num) {
        // Non-positive input returns "0.00". Positive values are padded to two places, e.g. 3.1
        // gives "3.10".
        if (num > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            return decimalFormat.format(num);//format 返回的是字符串
        } else {
            return "0.00";
        }
    }

    /**
     * Non-positive input returns "0" here, not "0.00" as in doublePointLenth.
     */
    public static String floatPointLenth(float num) {
        if (num > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            return decimalFormat.format(num);//format 返回的是字符串
        } else {
            return "0";
        }
    }

    /**
     * Rounds to two places by formatting and reparsing, e.g. 3.456f gives 3.46f. The float result
     * keeps no trailing zeros.
     */
    public static float floatPointLenthTwo(float num) {
        if (num > 0) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
            return Float.parseFloat(decimalFormat.format(num));//format 返回的是字符串
        } else {
            return 0;
        }
    }

    /**
     * 格式化为两位小数
     */
    public static String floatPointLenth(int num) {
        if (num > 0) {
            DecimalFormat decimalFormat = new DecimalFormat(".00");//构造方法的字符格式这里如果小数不足2位,会以0补足. 
            return decimalFormat.format(num);//format 返回的是字符串 
        } else {
            return "0";
        }
    }

    /**
     * @param value 要处理的数字
     * @param scale 保留小数点位数
     * @param flag  true:四舍五入，false:直接舍弃多余位数
     * @return Double类型的数值
     */
    public static Double formatNumber(double value, int scale, boolean flag) {
        // new BigDecimal(double) uses the exact binary value. So 2.675, stored slightly below,
        // rounds HALF_UP to 2.67.
        BigDecimal bd = new BigDecimal(value);
        if (flag) {
            // 四舍五入
            return bd.setScale(scale, RoundingMode.HALF_UP).doubleValue();
        } else {
            return bd.setScale(scale, RoundingMode.DOWN).doubleValue();
        }
    }

    /**
     * 金额转换，保留两位小数，以万或亿为单位
     *
     * @param num // 待处理的数字
     * @return
     */
    public static String amountConversion(double num) {
        // Above 1,000,000 and below 100,000,000 the value is shown in 万. From 100,000,000 on it is
        // shown in 亿. Anything else is shown unabbreviated with two decimals. For example,
        // 2,345,678 has a remainder of 78 ≥ 50 below the second decimal, so it rounds up to
        // "234.57万".
        String result = "";
        Double midNum = num;
        // 百万到亿之间以万为单位
        if (midNum.doubleValue() > MILLIONS && midNum.doubleValue() < BILLION) {
            // 取余
            double remainderWan = midNum.doubleValue() % (MILLION / 100);
            double moWan = 0.00D;
            if (remainderWan < (MILLION / 200)) {
                moWan = formatNumber(midNum.doubleValue() / MILLION, 2, false);
            } else {
                moWan = formatNumber(midNum.doubleValue() / MILLION, 2, true);
            }
            // A value that rounds up to 10000.00万 is shown as "1.00亿" instead.
            if (moWan == MILLION) {
                result = zeroFill(moWan / MILLION, 2) + BILLION_UNIT_CN;
            } else {
                result = zeroFill(moWan, 2) + MILLION_UNIT_CN;
            }
        }
        // 亿
        else if (midNum.doubleValue() >= BILLION) {
            // 取余
            double remainderYi = midNum.doubleValue() % (BILLION / 100);
            double moYi = 0.00D;
            if (remainderYi < (BILLION / 200)) {
                moYi = formatNumber(midNum.doubleValue() / BILLION, 2, false);
            } else {
                moYi = formatNumber(midNum.doubleValue() / BILLION, 2, true);
            }
            result = zeroFill(moYi, 2) + BILLION_UNIT_CN;
        }
        else {
            result = zeroFill(midNum.doubleValue(), 2);
        }

        return result;
    }

    /**
     * 数字转换，以w或bn为单位
     *
     * @param num // 待处理的数字
     * @return
     */
    public static String numberConversion(double num) {
        // Above 10,000 and below 100,000,000 the value is shown with one decimal and "w"; one that
        // rounds up to 10000w is shown as "1.0bn". From 100,000,000 on it uses "bn". Otherwise the
        // decimals are dropped, so 10000 prints "10000". The remainder below the kept decimal
        // decides rounding: 14999 has a remainder of 999, rounds up, and gives "1.5w". 1222188 has
        // a remainder of 188, truncates, and gives "122.2w".
        String result = "";
        Double midNum = num;
        // 万到亿之间以w为单位
        if (midNum.doubleValue() > MILLION && midNum.doubleValue() < BILLION) {
            // 取余
            int remainderWan = (int) (midNum.doubleValue() % (MILLION / 10));
            double moWan = 0.00D;
            if (remainderWan < (MILLION / 20)) {
                moWan = formatNumber(midNum.doubleValue() / MILLION, 1, false);
            } else {
                moWan = formatNumber(midNum.doubleValue() / MILLION, 1, true);
            }
            if (moWan == MILLION) {
                result = zeroFill(moWan / MILLION, 1) + BILLION_UNIT;
            } else {
                result = zeroFill(moWan, 1) + MILLION_UNIT;
            }
        }
        // 亿
        else if (midNum.doubleValue() >= BILLION) {
            // 取余
            int remainderYi = (int) (midNum.doubleValue() % (BILLION / 10));
            double moYi = 0.00D;
            if (remainderYi < (BILLION / 20)) {
                moYi = formatNumber(midNum.doubleValue() / BILLION, 1, false);
            } else {
                moYi = formatNumber(midNum.doubleValue() / BILLION, 1, true);
            }
            result = zeroFill(moYi, 1) + BILLION_UNIT;
        }
        else {
            result = zeroFill(midNum.doubleValue(), 0);
        }

        return result;

    }

    public static void main(String[] args) throws Exception {

        numberConversion(120);//120
        numberConversion(18166);//1.8w
        numberConversion(1222188);//122.2w
        numberConversion(129887783);//1.3bn

    }


    /**
     * 将传入的double数据按指定的小数位数(length)补0；length为0时去掉小数部分
     *
     * @param src
     * @param length
     * @return
     */
    public static String zeroFill(double src, int length) {
        String s = new StringBuilder(String.valueOf(src)).toString();
        if (length > 0) {

            if (s.indexOf(".") < 0) {// 判断是否有小数点。没有就补小数点
                s = s + '.';
                for (int i = 0; i < length; i++) {
                    s += '0';
                }
            } else { //有小数点 获取小数点后的内容

                String fixVal = s.substring(s.indexOf(".") + 1);
                int fixLen = fixVal.length();
                if (fixLen < length) { //小数点后面的长度不够length 用0补位
                    for (int i = fixLen; i < length; i++) {
                        s += '0';
                    }
                }
            }

        }else {
            String fixVal = s.substring(s.indexOf(".") + 1);
            s = s.replace("."+fixVal,"");
        }

        return s;

    }

    /**
     * 去除double数据中的小数部分
     *
     * @param num
     *
     * @return
     */
    public static String clearZeroFill(double num) {
        // Drops the fraction without rounding, e.g. 12.9 gives "12".
        String str = String.valueOf(num);
        if (str.indexOf(".") > 0) {
            String fixVal = str.substring(str.indexOf(".") + 1);
            String fix = "." + fixVal;
            str = str.replace(fix, "");

        }
        return str;
    }

}
