// Stand-in for the UMPay (UMF) merchant SDK's reply type (com.umpay.dto.UMFResponse), which no Maven
// registry serves: a reply is a meta part (ret_code "0000" on success, ret_msg) and the data part.
package com.umpay.dto;

public class UMFResponse {

    public static class Meta {
        private String ret_code;
        private String ret_msg;

        public String getRet_code() { return ret_code; }
        public void setRet_code(String ret_code) { this.ret_code = ret_code; }
        public String getRet_msg() { return ret_msg; }
        public void setRet_msg(String ret_msg) { this.ret_msg = ret_msg; }
    }

    public static class Message<T> {
        private Meta meta;
        private T data;

        public Meta getMeta() { return meta; }
        public void setMeta(Meta meta) { this.meta = meta; }
        public T getData() { return data; }
        public void setData(T data) { this.data = data; }
    }
}
