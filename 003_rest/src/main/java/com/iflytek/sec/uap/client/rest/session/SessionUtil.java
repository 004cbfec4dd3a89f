/*
 * Caches a logged-in user's UAP data in the HttpSession: app, roles, resources, authorities, data
 * authorities, the CAS assertion and values read from it, user, organisation, parent organisations
 * and tenant. Most save* methods are read-through: they return the session value if present,
 * otherwise fetch it from a service obtained via UapServiceContext and store it. The get* and set*
 * methods only read or write the attribute. Some keys carry an application-code suffix fixed when
 * the singleton is built, while others are plain names. Order matters: saveName and refreshUser
 * need USER, which saveUser stores.
 */
package com.iflytek.sec.uap.client.rest.session;

import com.iflytek.sec.uap.client.rest.cache.memory.BambooTokenCache;
import com.iflytek.sec.uap.client.rest.context.UapServiceContext;
import com.iflytek.sec.uap.client.rest.service.v1.AuthorityService;
import com.iflytek.sec.uap.client.rest.service.v1.DataAuthorityService;
import com.iflytek.sec.uap.client.rest.service.v1.ResourceService;
import com.iflytek.sec.uap.dto.UserExtendDto;
import com.iflytek.sec.uap.dto.dataauthority.DataAuthorityWithDimDictDto;
import com.iflytek.sec.uap.model.UapApp;
import com.iflytek.sec.uap.model.UapAuthority;
import com.iflytek.sec.uap.model.UapOrg;
import com.iflytek.sec.uap.model.UapResource;
import com.iflytek.sec.uap.model.UapRole;
import com.iflytek.sec.uap.model.UapTenant;
import com.iflytek.sec.uap.model.UapUser;
import com.iflytek.sec.uap.util.Constant;
import com.iflytek.sec.uap.util.config.SpringContextUtil;

import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpSession;

import org.jasig.cas.client.util.AbstractCasFilter;
import org.jasig.cas.client.validation.Assertion;
import org.springframework.util.CollectionUtils;

/**
 * HttpSession工具类
 */
public class SessionUtil {
    /**
     * Looked up in the Spring application context when the singleton is constructed, so the first
     * getInstance call must come after that context is available; it is queried with a session id
     * for a bamboo token.
     */
    private BambooTokenCache tokenCache = SpringContextUtil.getApplicationContext().getBean(BambooTokenCache.class);
    private static final String SESSION_RESOURCES = "RESOURCES";
    private static final String SESSION_AUTHORITIES = "AUTHORITIES";
    private static final String SESSION_DATA_AUTHORITIES = "DATA_AUTHORITIES";
    private static final String SESSION_USER_ROLE = "USER_ROLE";
    private static final String SESSION_APP = "APP";
    /**
     * Created lazily by getInstance; with the private constructor this is the only instance the
     * class makes.
     */
    private static SessionUtil instance = null;
    /**
     * The app code is appended once at construction, e.g. an app code of "demo" gives
     * "RESOURCES:demo", so values stored under different app codes do not collide; a later change
     * to the app code does not alter these keys.
     */
    private String resourceKey = buildCacheKey(SESSION_RESOURCES);
    private String authorityKey = buildCacheKey(SESSION_AUTHORITIES);
    private String dataAuthorityKey = buildCacheKey(SESSION_DATA_AUTHORITIES);
    private String appKey = buildCacheKey(SESSION_APP);
    private String roleListKey = buildCacheKey(SESSION_USER_ROLE);

    private SessionUtil() {
    }


    /**
     * synchronized makes the null check and the creation atomic, so concurrent first calls cannot
     * build two instances or repeat the Spring lookup.
     */
    public static synchronized SessionUtil getInstance() {
        if (instance == null) {
            instance = new SessionUtil();
        }
        return instance;
    }
    
    /**
     * Also used by the field initializers above; for example, key "X" with app code "demo" yields
     * "X:demo".
     */
    public String buildCacheKey(String key) {
        String appCode = Constant.getAppCode();
        return key + ":" + appCode;
    }
    
    /**
     * Overwrites any roles already stored; with a null session nothing is stored and null is
     * returned.
     */
    public List<UapRole> saveUserRole(HttpSession session, List<UapRole> roleList) {
        if (session == null) {
            return null;
        }
        session.setAttribute(roleListKey, roleList);
        return roleList;
    }
    
    /**
     * Reads the session copy first; a null or empty list counts as a miss and triggers a role
     * service call with the current app code, substituting the literal "specialToken" when no
     * token is given. The fetched list is returned but not written back, so repeated calls keep
     * querying until saveUserRole stores one.
     */
    public List<UapRole> getUserRole(HttpSession session, String userId, String bambooAccessToken) {
        if (session == null) {
            return null;
        }


        List<UapRole> roleList;

        roleList = (List<UapRole>) session.getAttribute(roleListKey);
        if (roleList == null || roleList.size() == 0) {
            roleList = UapServiceContext.getRoleService().getByAppCodeUserId(Constant.getAppCode(), userId, null == bambooAccessToken ? "specialToken" : bambooAccessToken);
        }
        return roleList;
    }

    /**
     * An empty stored list is treated like a missing one, so a user with no resources is
     * re-fetched on every call. A null or empty service result is replaced by an immutable empty
     * list before storing, so a non-null session always yields a non-null list.
     */
    public List<UapResource> saveResource(HttpSession session, String appId, String userId, String bambooAccessToken) {
        if (session == null) {
            return null;
        }
        List<UapResource> resourceList;
    	resourceList = (List<UapResource>) session.getAttribute(resourceKey);
        if (resourceList == null || resourceList.size() == 0) {
            ResourceService resourceService = UapServiceContext.getResourceService();

            resourceList = resourceService.getAllResourceByAppIdAndUserId(appId, userId, null == bambooAccessToken ? "specialToken" : bambooAccessToken);
            resourceList = CollectionUtils.isEmpty(resourceList) ? Collections.<UapResource>emptyList() : resourceList;
            session.setAttribute(resourceKey, resourceList);
        }
        return resourceList;
    }

    public List<UapResource> getResource(HttpSession session) {
        if (session == null) {
            return null;
        }
        return (List<UapResource>) session.getAttribute(resourceKey);
    }

    /**
     * This overload writes rather than reads: it replaces the stored resource list, and passing
     * null removes the attribute, so the next saveResource fetches again.
     */
    public void getResource(HttpSession session, List<UapResource> list) {
        if (session == null) {
            return;
        }
        session.setAttribute(resourceKey, list);
    }
    
    /**
     * Unlike saveResource, only null counts as a miss. Example: a user with no authorities gets
     * emptyList stored on the first call, and the second call returns it without contacting the
     * authority service.
     */
    public List<UapAuthority> saveAuthorities(HttpSession session, String appId, String userId, String bambooAccessToken) {
        if (session == null) {
            return null;
        }
        List<UapAuthority> authorityList;

        authorityList = (List<UapAuthority>) session.getAttribute(authorityKey);

        if (authorityList == null) {
            AuthorityService authorityService = UapServiceContext.getAuthorityService();

            authorityList = authorityService.getAllByAppIdAndUserId(appId, userId, null == bambooAccessToken ? "specialToken" : bambooAccessToken);
            authorityList = CollectionUtils.isEmpty(authorityList) ? Collections.<UapAuthority>emptyList() : authorityList;
            // 如果存在则覆盖，不存在则插入
            session.setAttribute(authorityKey, authorityList);
        }
        return authorityList;
    }

    public List<UapAuthority> getAuthorities(HttpSession session) {
        if (session == null) {
            return null;
        }
        return (List<UapAuthority>) session.getAttribute(authorityKey);
    }

    /**
     * Per the servlet API, storing null is the same as removing the attribute, so the next
     * saveAuthorities queries the service again.
     */
    public void setAuthorities(HttpSession session, List<UapAuthority> list) {
        if (session == null) {
            return;
        }
        session.setAttribute(authorityKey, list);
    }
    
    /**
     * Same null-only miss rule as saveAuthorities: a null or empty result becomes an empty list,
     * which then stays cached for the session.
     */
    public List<DataAuthorityWithDimDictDto> saveDataAuthorities(HttpSession session, String appId, String userId, String bambooAccessToken) {
        if (session == null) {
            return null;
        }
        List<DataAuthorityWithDimDictDto> dataAuthorities;
        
    	dataAuthorities = (List<DataAuthorityWithDimDictDto>) session.getAttribute(dataAuthorityKey);
        
        if (dataAuthorities == null) {
            DataAuthorityService dataAuthorityService = UapServiceContext.getDataAuthorityService();

            dataAuthorities = dataAuthorityService.getAllByAppIdUserId(appId, userId, null == bambooAccessToken ? "specialToken" : bambooAccessToken);
            dataAuthorities = CollectionUtils.isEmpty(dataAuthorities) ? Collections.<DataAuthorityWithDimDictDto>emptyList() : dataAuthorities;

            session.setAttribute(dataAuthorityKey, dataAuthorities);
        }

        return dataAuthorities;
    }
    
    public List<DataAuthorityWithDimDictDto> getDataAuthorities(HttpSession session) {
        if (session == null) {
            return null;
        }
        return (List<DataAuthorityWithDimDictDto>) session.getAttribute(dataAuthorityKey);
    }

    public void setDataAuthorities(HttpSession session, List<DataAuthorityWithDimDictDto> list) {
        if (session == null) {
            return;
        }
        session.setAttribute(dataAuthorityKey, list);
    }
    
    /**
     * Only null counts as a miss. A null result from getByAppCode is stored as is, which the
     * servlet API treats as removal, so the next call asks the app service again.
     */
    public UapApp saveApp(HttpSession session, String appCode, String bambooAccessToken) {
        if (session == null) {
            return null;
        }
        UapApp uapApp;

        uapApp = (UapApp) session.getAttribute(appKey);
        if (uapApp == null) {
            uapApp = UapServiceContext.getAppService().getByAppCode(appCode, null == bambooAccessToken ? "specialToken" : bambooAccessToken);
            session.setAttribute(appKey, uapApp);
        }
        return uapApp;
    }

    public UapApp getApp(HttpSession session) {
        if (session == null) {
            return null;
        }
        return (UapApp) session.getAttribute(appKey);
    }

    public void setApp(HttpSession session, UapApp app) {
        if (session == null) {
            return;
        }
        session.setAttribute(appKey, app);
    }


    /**
     * Stored under the CAS client's own assertion attribute name, so the CAS filters and this
     * class read the same object.
     */
    public Assertion saveAssertion(HttpSession session, Assertion assertion) {
        if (session == null) {
            return null;
        }
        session.setAttribute(AbstractCasFilter.CONST_CAS_ASSERTION, assertion);
        return assertion;
    }

    public Assertion getAssertion(HttpSession session) {
        if (session == null) {
            return null;
        }
        return (Assertion) session.getAttribute(AbstractCasFilter.CONST_CAS_ASSERTION);
    }


    /**
     * Not cached: each call re-reads the assertion and overwrites the stored value, and a missing
     * attribute is stored as an empty string. The assertion must be non-null because it is
     * dereferenced.
     */
    public String saveCredentialType(HttpSession session, Assertion assertion) {
        if (session == null) {
            return null;
        }
        String credentialType = getStringFromAssertion(assertion, "CredentialType");
        session.setAttribute("CredentialType", credentialType);
        return credentialType;
    }


    public String getCredentialType(HttpSession session) {
        if (session == null) {
            return null;
        }
        return (String) session.getAttribute("CredentialType");
    }


    /**
     * The assertion's principal is dereferenced directly, so a null assertion throws even when the
     * session is non-null.
     */
    public String saveLoginName(HttpSession session, Assertion assertion) {
        if (session == null) {
            return null;
        }
        String loginName = assertion.getPrincipal().getName();
        session.setAttribute("UserName", loginName);
        return loginName;
    }


    public String getLoginName(HttpSession session) {
        if (session == null) {
            return null;
        }
        return (String) session.getAttribute("UserName");
    }

    /**
     * Loads once per session. When USER is absent, it takes UserId from the assertion ("" if
     * missing) and fetches the user detail with the session's bamboo token. It then stores the
     * user, the user's organisation and that organisation's parent chain. The detail must include
     * an organisation, since its id is used for the parent lookup.
     */
    public UapUser saveUser(HttpSession session, Assertion assertion) {
        if (session == null) {
            return null;
        }
        UapUser uapUser = (UapUser) session.getAttribute("USER");
        if (uapUser == null) {
            String userId = getStringFromAssertion(assertion, "UserId");
            UserExtendDto userExtendDto = UapServiceContext.getUserService().getDetailById(userId, getBambooTokenFromSession(session));
            uapUser = userExtendDto.getUser();
            session.setAttribute("USER", uapUser);
            session.setAttribute("UserOrg",userExtendDto.getUapOrg());
            //查询所有上级组织列表
            List<UapOrg> list = UapServiceContext.getOrgService().getParentOrgs(userExtendDto.getUapOrg().getId());
            session.setAttribute("ParentOrgs",list);
        }
        return uapUser;
    }

    /**
     * Needs USER already in the session, since its id is dereferenced. It re-fetches and
     * overwrites USER, UserOrg and ParentOrgs, but returns the object read before the refresh, not
     * the newly stored one.
     */
    public UapUser refreshUser(HttpSession session) {
        if (session == null) {
            return null;
        }
        UapUser uapUser = (UapUser) session.getAttribute("USER");
        UserExtendDto userExtendDto = UapServiceContext.getUserService().getDetailById(uapUser.getId(), getBambooTokenFromSession(session));
        session.setAttribute("USER", userExtendDto.getUser());
        session.setAttribute("UserOrg",userExtendDto.getUapOrg());

        //查询所有上级组织列表
        List<UapOrg> list = UapServiceContext.getOrgService().getParentOrgs(userExtendDto.getUapOrg().getId());
        session.setAttribute("ParentOrgs",list);
        return uapUser;
    }


    public UapUser getUser(HttpSession session) {
        if (session == null) {
            return null;
        }
        return (UapUser) session.getAttribute("USER");
    }

    public UapOrg getOrg(HttpSession session){
        if (session == null) {
            return null;
        }
        return (UapOrg) session.getAttribute("UserOrg");
    }

    public List<UapOrg> getParentOrgs(HttpSession session){
        if (session == null) {
            return null;
        }
        return (List<UapOrg>) session.getAttribute("ParentOrgs");
    }

    /**
     * Needs USER in the session. On the first call the name is fetched via getInfoByUserId with
     * the literal "specialToken", and later calls read it from NAME.
     */
    public String saveName(HttpSession session) {
        if (session == null) {
            return null;
        }
        String name = (String) session.getAttribute("NAME");
        if (name == null) {
            UapUser uapUser = (UapUser) session.getAttribute("USER");
            uapUser = UapServiceContext.getUserService().getInfoByUserId(uapUser.getId(), "specialToken");
            name = uapUser.getName();
            session.setAttribute("NAME", name);
        }
        return name;
    }


    /**
     * The cache check is on null, so when the assertion lacks TenantId the stored "" is non-null
     * and is returned for the rest of the session.
     */
    public String saveTenantId(HttpSession session, Assertion assertion) {
        if (session == null) {
            return null;
        }
        String tenantId = (String) session.getAttribute("TenantId");
        if (tenantId == null) {
            tenantId = getStringFromAssertion(assertion, "TenantId");
            session.setAttribute("TenantId", tenantId);
        }
        return tenantId;
    }


    /**
     * Same rule as saveTenantId: a missing TenantName attribute is cached as "" and not re-read
     * from later assertions.
     */
    public String saveTenantName(HttpSession session, Assertion assertion) {
        if (session == null) {
            return null;
        }
        String tenantName = (String) session.getAttribute("TenantName");
        if (tenantName == null) {
            tenantName = getStringFromAssertion(assertion, "TenantName");
            session.setAttribute("TenantName", tenantName);
        }
        return tenantName;
    }


    /**
     * Cached under TENANT on the first call; a null service result leaves the attribute unset, so
     * later calls query again.
     */
    public UapTenant saveTenants(HttpSession session, String userId) {
        if (session == null) {
            return null;
        }
        UapTenant uapTenant = (UapTenant) session.getAttribute("TENANT");
        if (uapTenant == null) {
            uapTenant = UapServiceContext.getTenantService().getTenantsByUserId(userId, "specialToken");
            session.setAttribute("TENANT", uapTenant);
        }
        return uapTenant;
    }


    public UapTenant getTenants(HttpSession session) {
        if (session == null) {
            return null;
        }
        return (UapTenant) session.getAttribute("TENANT");
    }


    public String getTenantId(HttpSession session) {
        if (session == null) {
            return null;
        }
        return (String) session.getAttribute("TenantId");
    }


    public String getTenantName(HttpSession session) {
        if (session == null) {
            return null;
        }
        return (String) session.getAttribute("TenantName");
    }


    /**
     * Returns the attribute's toString when the principal carries the key and "" otherwise, so a
     * missing key never yields null.
     */
    private String getStringFromAssertion(Assertion assertion, String key) {
        if (assertion.getPrincipal().getAttributes().containsKey(key)) {
            return assertion.getPrincipal().getAttributes().get(key).toString();
        }
        return "";
    }


    /**
     * Same lookup as getStringFromAssertion, but on the assertion stored by saveAssertion; both
     * the session and that stored assertion are dereferenced.
     */
    private String getStringFromSessionAssertion(HttpSession session, String key) {
        Assertion assertion = getAssertion(session);
        if (assertion.getPrincipal().getAttributes().containsKey(key)) {
            return assertion.getPrincipal().getAttributes().get(key).toString();
        }
        return "";
    }

    /**
     * Unlike most methods here there is no session null check; the session id is the key passed to
     * the token cache.
     */
    public String getBambooTokenFromSession(HttpSession session) {
        return tokenCache.getBambooToken(session.getId());
    }
}
