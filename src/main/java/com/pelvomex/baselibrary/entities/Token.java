/*
 * Holds a token, its head, a refresh token and an expiry value; toString prints all four in plain
 * text.
 */
package com.pelvomex.baselibrary.entities;

public class Token {
    public String tokenHead;
    public String token;
    public String refreshToken;
    public long expiresIn;

    @Override
    public String toString() {
        return "Token{" +
                "tokenHead='" + tokenHead + '\'' +
                ", token='" + token + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", expiresIn=" + expiresIn +
                '}';
    }
}
