package com.by.yuquan.base;

import java.math.BigDecimal;

public class PriceUtils {
    /**
     * 格式化价钱
     * @param price
     * @return
     */
    public static String  RemoveZero(String price){
        // Returns "" when price is null, because trim throws and the catch leaves s unchanged.
        String s ="";
        try{
            s=price.trim();
            if(s.endsWith(".00")){
                // replace removes every ".00", not only the trailing one, but a price string holds
                // at most one.
                s=  (s.replace(".00",""));
            }else if(s.endsWith(".0")){
                s=  (s.replace(".0",""));
            }else if(s.contains(".")){
                if(s.endsWith("0")){
                    // Removes only one trailing zero: "1.50" is caught above, and "1.250" becomes
                    // "1.25".
                    s = s.substring(0,s.length() - 1);
                }

            }

        }catch (Exception e){
            e.printStackTrace();
        }
        return s;

    }

    public static String keepTwo(String s) {
        try {
            double f = Double.parseDouble(s);
            // BigDecimal.valueOf takes the double's shortest decimal form, so a halfway case such as
            // 2.675 rounds up to 2.68.
            BigDecimal b = BigDecimal.valueOf(f);
            double rounded = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();//保留两位小数
            // Converting back to a double can drop trailing zeros: 3.10 becomes "3.1" and 5
            // becomes "5.0".
            return String.valueOf(rounded);
        }catch (Exception e){
            return s;
        }
    }


}
