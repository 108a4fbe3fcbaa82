/*
 * Builds a set of public constant strings when the class is initialized, by joining string
 * fragments returned from native methods in the library that the static block loads. Private
 * pieces (zero1/zero2, first, secound, third, fourth) are combined into public composites.
 * my_f_u_s and my_f_u_s1 differ only in their leading piece, and my_f_u_j and my_f_u_j1 append the
 * fourth piece to them. Every value is fixed once initialization ends, so the library must load
 * and each native method that is called must resolve before any constant is read.
 */
package com.welbetra.ahmed_kamil;

public class ApiHelper {

    static {
        // This block appears before the field initializers, so it runs before them in textual
        // order. Every initializer below calls a native method and needs the library already
        // loaded; if loading fails, the class fails to initialize and none of its constants can be
        // read.
        System.loadLibrary("welbetra-ahmedkamil-keyes");
    }


    /**
     * Both pieces start with the same four fragment calls, and zero2 appends one more fragment
     * (521914), so zero1 is always a prefix of zero2.
     */
    private static final String my_f_u_zero1 = baseUrlFromJNI46862()+baseUrlFromJNI282037()+baseUrlFromJNI282037()+baseUrlFromJNI111638();
    private static final String my_f_u_zero2 = baseUrlFromJNI46862()+baseUrlFromJNI282037()+baseUrlFromJNI282037()+baseUrlFromJNI111638()+baseUrlFromJNI521914();

    /**
     * Java evaluates + from left to right, so the native calls run in the written order and each
     * fragment lands exactly where it is called; fragments may repeat, as 9002 does here.
     */
    private static final String my_f_u_first = baseUrlFromJNI501()+ baseUrlFromJNI9002()+baseUrlFromJNI9002()+baseUrlFromJNI211339()+
            baseUrlFromJNI89553()+baseUrlFromJNI51423()+baseUrlFromJNI52926()+baseUrlFromJNI87163()+baseUrlFromJNI252534()+
            baseUrlFromJNI89553()+baseUrlFromJNI40007()+baseUrlFromJNI84365()+baseUrlFromJNI851556()+ baseUrlFromJNI211339()+ baseUrlFromJNI9002()+
            baseUrlFromJNI851556()+ baseUrlFromJNI82634()+ baseUrlFromJNI92635()+baseUrlFromJNI651243()+baseUrlFromJNI52926()+baseUrlFromJNI421429()+
            baseUrlFromJNI89553()+baseUrlFromJNI900003()+baseUrlFromJNI521914()+baseUrlFromJNI851556()+baseUrlFromJNI421429()+baseUrlFromJNI73746()+
            baseUrlFromJNI521914()+ baseUrlFromJNI9002();

    private static final String my_f_u_secound = baseUrlFromJNI521914()+baseUrlFromJNI87163()+baseUrlFromJNI211339()+baseUrlFromJNI87163()+
            baseUrlFromJNI521914()+baseUrlFromJNI52926()+baseUrlFromJNI211339()+baseUrlFromJNI951557()+baseUrlFromJNI900003()+baseUrlFromJNI92635()+
            baseUrlFromJNI861861()+baseUrlFromJNI89553()+baseUrlFromJNI89553()+baseUrlFromJNI900003()+baseUrlFromJNI87163()+baseUrlFromJNI111638()+
            baseUrlFromJNI111638()+baseUrlFromJNI521914()+baseUrlFromJNI900003()+baseUrlFromJNI421429()+baseUrlFromJNI89553()+baseUrlFromJNI812338()+
            baseUrlFromJNI9002();

    /**
     * my_f_u_third and my_f_u_fourth share their first eleven fragment calls; third ends with
     * 9002, while fourth instead appends 40007, 921034, 521914, 851556 and 421429.
     */
    private static final String my_f_u_third = baseUrlFromJNI87163()+baseUrlFromJNI46862()+baseUrlFromJNI211339()+baseUrlFromJNI89553()+
            baseUrlFromJNI51423()+baseUrlFromJNI900003()+baseUrlFromJNI741135()+baseUrlFromJNI87163()+baseUrlFromJNI211339()+
            baseUrlFromJNI52926()+baseUrlFromJNI651243()+baseUrlFromJNI9002();

    private static final String my_f_u_fourth =  baseUrlFromJNI87163()+baseUrlFromJNI46862()+baseUrlFromJNI211339()+baseUrlFromJNI89553()+
            baseUrlFromJNI51423()+baseUrlFromJNI900003()+baseUrlFromJNI741135()+baseUrlFromJNI87163()+baseUrlFromJNI211339()+
            baseUrlFromJNI52926()+baseUrlFromJNI651243()+baseUrlFromJNI40007()+ baseUrlFromJNI921034()+baseUrlFromJNI521914()+
            baseUrlFromJNI851556()+baseUrlFromJNI421429();

    /**
     * These composites must stay below the private pieces they read, because Java rejects a
     * forward reference by simple name to a static field inside an initializer.
     */
    public  final static String my_f_u_s =  my_f_u_zero2+my_f_u_first+my_f_u_secound+my_f_u_third;
    public  final static String my_f_u_s1 =  my_f_u_zero1+my_f_u_first+my_f_u_secound+my_f_u_third;

    /**
     * my_f_u_j is my_f_u_s followed by my_f_u_fourth, and my_f_u_j1 is built the same way on
     * my_f_u_s1.
     */
    public  final static String my_f_u_j =  my_f_u_s+my_f_u_fourth;
    public  final static String my_f_u_j1 =  my_f_u_s1+my_f_u_fourth;



    /**
     * These two four-fragment constants do not depend on the composites above; both begin with
     * fragment 40007.
     */
    public final static String my_f_u_j_ext_t = baseUrlFromJNI40007()+baseUrlFromJNI282037()+baseUrlFromJNI372454()+baseUrlFromJNI282037();
    public final static String my_f_u_j_ext_s = baseUrlFromJNI40007()+baseUrlFromJNI851556()+baseUrlFromJNI73746()+baseUrlFromJNI73746();

    /**
     * Each method returns one string fragment implemented in the native library loaded above; if
     * an implementation cannot be found, the call throws UnsatisfiedLinkError at that point.
     */
    private static native String baseUrlFromJNI501();
    public static native String baseUrlFromJNI9002();
    public static native String baseUrlFromJNI211339();
    public static native String baseUrlFromJNI89553();
    public static native String baseUrlFromJNI51423();
    public static native String baseUrlFromJNI52926();
    public static native String baseUrlFromJNI87163();
    public static native String baseUrlFromJNI252534();
    public static native String baseUrlFromJNI40007();
    public static native String baseUrlFromJNI84365();
    public static native String baseUrlFromJNI851556();
    public static native String baseUrlFromJNI82634();
    public static native String baseUrlFromJNI92635();
    public static native String baseUrlFromJNI651243();
    public static native String baseUrlFromJNI421429();
    public static native String baseUrlFromJNI900003();
    public static native String baseUrlFromJNI521914();
    public static native String baseUrlFromJNI73746();
    public static native String baseUrlFromJNI951557();
    public static native String baseUrlFromJNI861861();
    public static native String baseUrlFromJNI111638();
    public static native String baseUrlFromJNI812338();
    public static native String baseUrlFromJNI741135();
    public static native String baseUrlFromJNI46862();
    public static native String baseUrlFromJNI921034();
    public static native String baseUrlFromJNI282037();
    public static native String baseUrlFromJNI7413369();
    public static native String baseUrlFromJNI372454();
    public static native String baseUrlFromJNI342157();
    public static native String baseUrlFromJNI312614();
    public static native String baseUrlFromJNI872283();
    public static native String baseUrlFromJNI761762();
    public static native String baseUrlFromJNI61424();
    public static native String baseUrlFromJNI52287();
    public static native String baseUrlFromJNI621915();
}
