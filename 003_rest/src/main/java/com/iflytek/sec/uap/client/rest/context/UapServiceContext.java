/*
 * Static registry that hands out one instance of each v1 REST service client. Each instance is
 * created by its getter on first request and reused afterwards. Callers reach a service through a
 * static call, as ResourceCache does with UapServiceContext.getResourceService(), instead of
 * building their own instance. There are no setters, so once an instance is created it stays in
 * place for the life of the class, and every caller shares it along with any state it holds.
 */
package com.iflytek.sec.uap.client.rest.context;

import com.iflytek.sec.uap.client.rest.service.v1.AppService;
import com.iflytek.sec.uap.client.rest.service.v1.AuthorityService;
import com.iflytek.sec.uap.client.rest.service.v1.DataAuthorityService;
import com.iflytek.sec.uap.client.rest.service.v1.FactoryService;
import com.iflytek.sec.uap.client.rest.service.v1.OnlineDurationService;
import com.iflytek.sec.uap.client.rest.service.v1.OrgService;
import com.iflytek.sec.uap.client.rest.service.v1.ResModuleService;
import com.iflytek.sec.uap.client.rest.service.v1.ResourceService;
import com.iflytek.sec.uap.client.rest.service.v1.RoleService;
import com.iflytek.sec.uap.client.rest.service.v1.TicketService;
import com.iflytek.sec.uap.client.rest.service.v1.UapTenantService;
import com.iflytek.sec.uap.client.rest.service.v1.UserService;

/**
 * UAP REST 服务上下文
 */
public class UapServiceContext {
    /**
     * Each field starts null and is assigned only inside its own getter.
     */
    private static UserService userService;
    private static OrgService orgService;
    private static FactoryService factoryService;
    private static RoleService roleService;
    private static AuthorityService authorityService;
    private static AppService appService;
    private static ResourceService resourceService;
    private static DataAuthorityService dataAuthorityService;
    private static ResModuleService resModuleService;
    private static TicketService ticketService;
    private static OnlineDurationService onlineDurationService;
    private static UapTenantService tenantService;

    /**
     * The private constructor blocks instantiation, so all access goes through the static getters.
     */
    private UapServiceContext() {
    }

    /**
     * Every getter follows this pattern: the first call constructs the service with its
     * no-argument constructor, and later calls return that same object.
     */
    public static TicketService getTicketService() {
        if (ticketService == null) {
            ticketService = new TicketService();
        }
        return ticketService;
    }

    public static UserService getUserService() {
        if (userService == null) {
            userService = new UserService();
        }
        return userService;
    }

    public static FactoryService getFactoryService() {
        if (factoryService == null) {
            factoryService = new FactoryService();
        }
        return factoryService;
    }

    public static OrgService getOrgService() {
        if (orgService == null) {
            orgService = new OrgService();
        }
        return orgService;
    }

    public static RoleService getRoleService() {
        if (roleService == null) {
            roleService = new RoleService();
        }
        return roleService;
    }

    public static AuthorityService getAuthorityService() {
        if (authorityService == null) {
            authorityService = new AuthorityService();
        }
        return authorityService;
    }

    public static AppService getAppService() {
        if (appService == null) {
            appService = new AppService();
        }
        return appService;
    }

    /**
     * ResourceCache.refreshAll gets the service here to fetch the resource list for the
     * application code.
     */
    public static ResourceService getResourceService() {
        if (resourceService == null) {
            resourceService = new ResourceService();
        }
        return resourceService;
    }

    public static DataAuthorityService getDataAuthorityService() {
        if (dataAuthorityService == null) {
            dataAuthorityService = new DataAuthorityService();
        }
        return dataAuthorityService;
    }

    public static ResModuleService getResModuleService() {
        if (resModuleService == null) {
            resModuleService = new ResModuleService();
        }
        return resModuleService;
    }

    /**
     * The first caller of this getter pays the cost of constructing OnlineDurationService; later
     * callers get the stored instance.
     */
    public static OnlineDurationService getOnlineDurationService(){
        if(onlineDurationService==null){
            onlineDurationService=new OnlineDurationService();
        }
        return onlineDurationService;
    }

    /**
     * The field is named tenantService while its type is UapTenantService; the getter name follows
     * the field.
     */
    public static UapTenantService getTenantService() {
        if (tenantService == null) {
            tenantService = new UapTenantService();
        }
        return tenantService;
    }

}
