package com.bellezo.youyu_fc_base.network;

/**
 * The server address that the address-discovery files name: pact_url + domain_url.
 */
public class GetUrlEntity {

    private String domain_url;
    private String pact_url;

    public String getDomain_url() {
        return domain_url;
    }

    public String getPact_url() {
        return pact_url;
    }
}
