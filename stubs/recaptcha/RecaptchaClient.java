// Stand-in for the sign-in call that carries a reCAPTCHA token: gives the call with the token.
package recaptcha;

public class RecaptchaClient {
    public String token;

    public RecaptchaClient withToken(String token) {
        RecaptchaClient call = new RecaptchaClient();
        call.token = token;
        return call;
    }
}
