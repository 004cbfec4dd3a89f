package com.iflytek.sec.uap.client.rest.filter;

/**
 * Bamboo Protocol 定义.
 *
 */
public enum BambooProtocol {
    /**
     * Bamboo protocol 1.0.
     */
    CAS1("code", "service");


    /**
     * The parameter name of the artifact (ticket) that must be sent.
     */
    private final String artifactParameterName;

    /**
     * The parameter name for the service.
     */
    private final String serviceParameterName;

    BambooProtocol(final String artifactParameterName, final String serviceParameterName) {
        this.artifactParameterName = artifactParameterName;
        this.serviceParameterName = serviceParameterName;
    }

    public String getArtifactParameterName() {
        return this.artifactParameterName;
    }

    public String getServiceParameterName() {
        return this.serviceParameterName;
    }


}
