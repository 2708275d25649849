package oracle.install.prereqs.resources;

import java.util.ListResourceBundle;

/**
 * Korean resource bundle for the prerequisite checks. ResourceBundle.getBundle picks it for Korean
 * locales by its "_ko" suffix, and creates it through reflection, so the class must stay public
 * with a public no-argument constructor. Keys not found here are looked up in the parent bundle of
 * the same base name, if one exists, so a key can be left out of this file without breaking the
 * lookup, but it will then show in the parent's language.
 */
public class PrereqRes_ko extends ListResourceBundle {
  /**
   * Key/value pairs in the form ListResourceBundle expects: each row has exactly two elements, a
   * String key and then its value. A null key or value makes the first lookup throw
   * NullPointerException. If a key appears twice, the later row replaces the earlier one when the
   * lookup map is built. Most checks use the same key stem with _DESCRIPTION, _ERROR and _ACTION
   * (sometimes _LINUX, _WIN or _WIN32) suffixes, and callers build the key by name, so renaming
   * one entry breaks only that lookup. The numbered keys are Strings ("10045", not 10045), so
   * callers must look them up as text. Entries with {0} and {1} are filled in by position. For
   * example, "10045" with "/tmp" and 400 gives "/tmp에서 사용 가능한 디스크 공간은 400MB입니다." Line breaks and
   * tabs written as \n and \t in "10040", "10041" and the shell-limit action are part of the
   * displayed text. Strings joined with + are constants joined at compile time, so splitting a
   * line does not change the value.
   */
  static final Object[][] contents =
  {
    // Certified operating system check
    { "S_CHECK_CERTIFIED_VERSIONS", "운영 체제 요구 사항을 확인하는 중..." },
    { "S_CHECK_CERTIFIED_VERSIONS_DESCRIPTION", "현재 운영 체제에서 Oracle 소프트웨어의 인증 여부를 테스트하는 필요 조건입니다." },
    { "S_CHECK_CERTIFIED_VERSIONS_ERROR", "Oracle Database 11g는 현재 운영 체제에서 인증되지 않았습니다." },
    { "S_CHECK_CERTIFIED_VERSIONS_ACTION", "소프트웨어를 설치할 플랫폼이 올바른지 확인하십시오." },

    // Service pack check
    { "S_CHECK_SERVICE_PACK", "서비스 팩 요구 사항을 확인하는 중..." },
    { "S_CHECK_SERVICE_PACK_DESCRIPTION", "제품 설치에 권장되는 서비스 팩 레벨이 시스템에 설치되어 있는지 여부를 테스트하는 필요 조건입니다." },
    { "S_CHECK_SERVICE_PACK_ERROR", "시스템의 올바른 서비스 팩 레벨이 Oracle Database 11g 설치에 적합하지 않습니다." },
    { "S_CHECK_SERVICE_PACK_ACTION", "권장되는 서비스 팩을 설치하십시오." },

    // Operating system package check
    { "S_CHECK_PACKAGES", "운영 체제 패키지 요구 사항을 확인하는 중..." },

     { "S_CHECK_PACKAGES_DESCRIPTION", "제품 설치에 필요한 패키지가 시스템에 설치되어 있는지 여부를 테스트하는 필요 조건입니다." },

    // Error message
     { "S_CHECK_PACKAGES_ERROR", "Oracle Database 11g가 제대로 작동하는 데 필요한 일부 패키지가 누락되었습니다"
     + "(위 참조)." },

    // Action
     { "S_CHECK_PACKAGES_ACTION", "설치를 계속하려면 먼저 필요한 패키지를 설치하십시오." },

    // Physical memory check
    { "S_CHECK_TOTAL_MEMORY", "물리적 메모리 요구 사항을 확인하는 중..." },

     { "S_CHECK_TOTAL_MEMORY_DESCRIPTION", "시스템에 충분한 물리적 메모리가 있는지 여부를 테스트하는 필요 조건입니다." },

    // Error message
     { "S_CHECK_TOTAL_MEMORY_ERROR", "시스템에 설치를 수행하는 데 필요한 물리적 메모리가 부족합니다." },

    // Action
     { "S_CHECK_TOTAL_MEMORY_ACTION", "설치를 계속하려면 먼저 시스템에서 사용할 수 있는 물리적 메모리 양을 늘리십시오." },

    // Available memory check
    { "S_CHECK_AVAILABLE_MEMORY", "사용 가능한 메모리 요구 사항을 확인하는 중..." },

     { "S_CHECK_AVAILABLE_MEMORY_DESCRIPTION", "시스템에 설치 시 사용할 수 있는 메모리가 충분히 있는지 여부를 테스트하는 필요 조건입니다." },

    // Error message
    { "S_CHECK_AVAILABLE_MEMORY_ERROR", "시스템에 설치 시 사용할 수 있는 메모리가 부족합니다. 설치 시 사용할 수"
        + " 있는 메모리를 확보하려면 시스템에서 실행되고 있는 일부 응용 프로그램을 닫아야 합니다." },

    // Action: tells the user to close running applications.
    { "S_CHECK_AVAILABLE_MEMORY_ACTION", "시스템에 설치 시 사용할 수 있는 메모리가 충분히 확보되도록 응용 프로그램을 닫으십시오." },

    // Swap space check
    { "S_CHECK_SWAP_SPACE", "사용 가능한 교체 공간 요구 사항을 확인하는 중..." },

     { "S_CHECK_SWAP_SPACE_DESCRIPTION", "시스템에 설치 시 사용할 수 있는 교체 공간이 충분히 있는지 여부를 테스트하는 필요 조건입니다." },

    // Error message
    { "S_CHECK_SWAP_SPACE_ERROR", "시스템에 필요한 교체 공간이 없습니다." },

    // Action: increase swap space.
     { "S_CHECK_SWAP_SPACE_ACTION", "설치 시 사용할 수 있는 교체 공간을 늘리십시오." },

    // Checking Oracle home incompatibility.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB", "Oracle 홈 비호환성을 확인하는 중..." },

    // Verifying that a product which is not compatible with the product to be installed is not already
    // installed in the specified Oracle home.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB_DESCRIPTION", "설치될 제품과 호환되지 않는 제품이 사용자가"
        + " 지정한 Oracle 홈에 이미 설치되어 있는지 여부를 확인하는 필요 조건입니다." },

    // Oracle 11g Database Companion CD product can only be installed into an existing Oracle Database 11g Oracle home.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB_ERROR", "Oracle 11g Database Companion CD 제품은 기존 Oracle"
        + " Database 11g Oracle 홈에만 설치할 수 있습니다." },

    // Select existing Oracle Database 11g Oracle home to install this product.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB_ACTION", "해당 소프트웨어를 설치할 기존 Oracle Database 11g Oracle "
        + "홈을 선택하십시오." },

    // Checking Oracle home incompatibility.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER", "Oracle 홈 비호환성을 확인하는 중..." },

    // Verifying that a product which is not compatible with the product to be installed is not already
    // installed in the specified Oracle home.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER_DESCRIPTION", "설치될 제품과 호환되지 않는 제품이 사용자가 지정한 Oracle "
                + "홈에 이미 설치되어 있는지 여부를 확인하는 필요 조건입니다." },

    // Oracle 11g Database Companion CD middle-tier product cannot be installed into an existing Oracle product, like Oracle Database 11g home, Oracle Database 11g Client home or Oracle Application Server 11g home.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER_ERROR", "Oracle 11g Database Companion CD 중간 계층 제품은 Oracle Database "
            + "11g 홈, Oracle Database 11g Client 홈 또는 Oracle Application Server 11g 홈과 같은 기존 오라클 제품에 설치할 수 없습니다." },

    // Select new Oracle home to install this software.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER_ACTION", "해당 소프트웨어를 설치할 새 Oracle 홈을 선택하십시오." },

    // Checking Oracle home incompatibility.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT", "Oracle 홈 비호환성을 확인하는 중..." },

    // Verifying that a product which is not compatible with the product to be installed is not already
    // installed in the specified Oracle home.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT_DESCRIPTION", "설치될 제품과 호환되지 않는 제품이 사용자가"
                + " 지정한 Oracle 홈에 이미 설치되어 있는지 여부를 확인하는 필요 조건입니다." },

    // Oracle Database 11g Client Release 1 can only be installed into new Oracle home or existing Oracle Database 11g Release 1 Oracle home.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT_ERROR", "Oracle Database 11g Client 릴리스 1은 새 Oracle 홈에 설치하거나 기존 Oracle"
            + " Database 11g 릴리스 1 Oracle 홈에만 설치할 수 있습니다." },

    // Select new Oracle home for this product installation or select home that includes existing Oracle Database 11g Release 1 software.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT_ACTION", "해당 제품 설치를 위해 새 Oracle 홈을 선택하거나 Oracle Database 11g 릴리스 1 소프트웨어를 포함하는 홈을 선택하십시오." },

    // Oracle Database 11g Instant Client Release 1 can only be installed into new Oracle home.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_INSTANTCLIENT_ERROR","Oracle Database 11g Instant Client 릴리스 1은 새 Oracle 홈에만 설치할 수 있습니다." },

    // Select new Oracle home to install this software.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_INSTANTCLIENT_ACTION", "이 제품을 설치할 새 Oracle 홈을 선택하십시오." },


    // Checking Oracle home incompatibility.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS", "Oracle 홈 비호환성을 확인하는 중..." },

    // Verifying that a product which is not compatible with the product to be installed is not already
    // installed in the specified Oracle home.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS_DESCRIPTION", "설치될 제품과 호환되지 않는 제품이 사용자가"
                + " 지정한 Oracle 홈에 이미 설치되어 있는지 여부를 확인하는 필요 조건입니다." },

    // Oracle Clusterware cannot be installed into an existing Oracle home.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS_ERROR", "Oracle Clusterware는 기존 Oracle 홈에 설치할 수 없습니다." },

    // Select new Oracle home to install this software.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS_ACTION", "해당 소프트웨어를 설치할 새 Oracle 홈을 선택하십시오." },

    // Checking whether the existing Oracle Clusterware can be upgraded.
    { "S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS", "Oracle Clusterware 업그레이드 실행 가능성을 확인하는 중..." },
    { "S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS_DESCRIPTION", "이 검사를 통해 기존 Oracle Clusterware 소프트웨어를 11g 릴리스 1(11.1)로 업그레이드할 수 있는지 확인합니다." },
    { "S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS_ERROR", "사용자의 Oracle Clusterware는 업그레이드할 수 없습니다." },
    { "S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS_ACTION", "Oracle Clusterware 10g 릴리스 2(10.2)에서 Oracle Clusterware 11g 릴리스 1(11.1)로 클러스터웨어를 업그레이드할 때는 "
        + "먼저 기존 클러스터웨어에 패치 세트 버전 10.2.0.3.0 또는 이후 버전을 적용해야 해당 클러스터웨어를 업그레이드할 수 있습니다." },

    // Checking Oracle home incompatibility.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_DB", "Oracle 홈 비호환성을 확인하는 중..." },

    // Verifying that a product which is not compatible with the product to be installed is not already
    // installed in the specified Oracle home.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_DB_DESCRIPTION", "설치될 제품과 호환되지 않는 제품이 사용자가 지정한"
                + " Oracle 홈에 이미 설치되어 있는지 여부를 확인하는 필요 조건입니다." },

    // Oracle Database 11g Release 1 can only be installed into new Oracle home.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_DB_ERROR", "Oracle Database 11g 릴리스 1은 새 Oracle 홈에만 설치할 수 있습니다." },

    // Select new Oracle home to install this software.
    { "S_CHECK_ORACLE_HOME_COMPATIBILITY_DB_ACTION", "이 제품을 설치할 새 Oracle 홈을 선택하십시오." },

    // ORACLE_BASE location check
    { "S_CHECK_ORACLE_BASE", "ORACLE_BASE 위치를 검증하는 중(설정된 경우)..." },

     { "S_CHECK_ORACLE_BASE_DESCRIPTION", "환경 변수 'ORACLE_BASE'가 Oracle 홈의 하위 디렉토리로 설정되어 있는지 여부를 테스트하는 필요 조건입니다." },

    // Error message
    { "S_CHECK_ORACLE_BASE_ERROR", "환경 변수 'ORACLE_BASE'는 설치가 수행되고 있는 Oracle 홈의 하위 디렉토리로 지정되어 있습니다." },

    // Action: unset ORACLE_BASE or point it to a parent directory of the Oracle home.
    { "S_CHECK_ORACLE_BASE_ACTION", "환경 변수 'ORACLE_BASE'의 설정을 해제하거나 이 환경 변수를 Oracle 홈의 상위 디렉토리로 지정하십시오." },

    // White space in the Oracle home path check
    { "S_CHECK_ORACLE_HOME_SPACE", "Oracle 홈 경로에서 공백을 확인하는 중..." },

     { "S_CHECK_ORACLE_HOME_SPACE_DESCRIPTION", "지정된 Oracle 홈 경로에 공백이 있는지 확인하는 필요 조건입니다." },

    // Error message
    { "S_CHECK_ORACLE_HOME_SPACE_ERROR", "지정한 Oracle 홈 경로에 공백( )이 있습니다." },

    // Suggested fix
    { "S_CHECK_ORACLE_HOME_SPACE_ACTION", "공백이 없는 Oracle 홈 경로를 선택해야 합니다." },

    // Installation on the root of a drive check
    { "S_CHECK_INSTALL_ON_ROOT_DRIVE", "Oracle 홈 경로에서 위치를 확인하는 중..." },

     { "S_CHECK_INSTALL_ON_ROOT_DRIVE_DESCRIPTION", "설치가 드라이브의 루트에서 수행되었는지 여부를 테스트하는 필요 조건입니다." },

    // Error message: the installation is attempted on an inappropriate directory or on the root of a drive.
    { "S_CHECK_INSTALL_ON_ROOT_DRIVE_ERROR", "제품을 부적합한 디렉토리나 파일 시스템의 루트에 설치하도록 선택했습니다." },

    // Action
    { "S_CHECK_INSTALL_ON_ROOT_DRIVE_ACTION", "제품을 드라이브의 루트가 아닌 파일 시스템의 적합한 디렉토리에 설치하십시오." },

    // S_CHECK_ENV_VARS
    { "S_CHECK_ENV_VARS", "부적합한 환경 변수를 확인하는 중..." },

    // S_CHECK_ENV_VARS_DESCRIPTION
     { "S_CHECK_ENV_VARS_DESCRIPTION", "환경에 ORACLE_HOME, ORACLE_SID, ORACLE_CRS_HOME 변수가 설정되지 않도록 하는 필요 조건입니다." },

    // S_CHECK_ENV_VARS_ERROR
    { "S_CHECK_ENV_VARS_ERROR", "ORACLE_HOME, ORACLE_SID 및/또는 ORACLE_CRS_HOME 환경 변수가 설정되어 있습니다." },

    // S_CHECK_ENV_VARS_ACTION
    // Action tells the user to unset the ORACLE environment variables.
    { "S_CHECK_ENV_VARS_ACTION", "ORACLE_HOME, ORACLE_SID 및/또는 ORACLE_CRS_HOME 환경 변수의 설정을 해제하고 시스템을 재시작한 다음 설치를 재시작하십시오." },

    // S_CHECK_DHCP_ASSIGNED_IP
    { "S_CHECK_DHCP_ASSIGNED_IP", "네트워크 구성 요구 사항을 확인하는 중..." },

    // S_CHECK_DHCP_ASSIGNED_IP_DESCRIPTION
    // Checks whether the primary IP address of the system is DHCP assigned or static.
     { "S_CHECK_DHCP_ASSIGNED_IP_DESCRIPTION", "시스템의 기본 IP 주소가 DHCP 할당 방식인지 아니면 정적인지 여부를 테스트하는 필요 조건입니다." },

    // S_CHECK_DHCP_ASSIGNED_IP_ERROR
    { "S_CHECK_DHCP_ASSIGNED_IP_ERROR", "시스템의 기본 IP 주소는 DHCP 할당 방식입니다." },

    // S_CHECK_DHCP_ASSIGNED_IP_LINUX_ACTION
    { "S_CHECK_DHCP_ASSIGNED_IP_LINUX_ACTION", "Oracle은 DHCP 할당 방식의 공용 IP 주소를 사용하는 시스템에서의 설치를 지원합니다. "
        + "그러나 Oracle 소프트웨어가 제대로 작동하려면 시스템의 기본 네트워크 인터페이스가 정적 IP 주소로 구성되어야 합니다. "
        + "DHCP를 사용하여 구성된 시스템에 소프트웨어를 설치하는 방법은 Installation Guide를 참조하십시오." },

    // S_CHECK_DHCP_ASSIGNED_IP_WIN_ACTION
    { "S_CHECK_DHCP_ASSIGNED_IP_WIN_ACTION", "Oracle은 DHCP 할당 방식의 IP 주소를 사용하는 시스템에서의 설치를 지원합니다. "
        + "그러나 이렇게 하기 위해서는 먼저 Microsoft LoopBack Adapter를 시스템의 기본 네트워크 어댑터로 구성해야 합니다. "
        + "DHCP를 사용하여 구성된 시스템에 소프트웨어를 설치하는 방법은 Installation Guide를 참조하십시오." },

    // Running database and ASM instances check
    { "S_CHECK_SHUTDOWN_DBASM_INSTANCES", "실행 중인 인스턴스를 확인하는 중..." },

     { "S_CHECK_SHUTDOWN_DBASM_INSTANCES_DESCRIPTION", "현재 선택된 Oracle 홈에서 실행 중인 데이터베이스가 있는지 여부를 테스트하는 필요 조건입니다." },

    // Error message
    { "S_CHECK_SHUTDOWN_DBASM_INSTANCES_ERROR", "현재 선택된 Oracle 홈에서 실행 중인 데이터베이스나 ASM(자동 저장 영역 관리자) 인스턴스가 한 개 이상 있습니다." },

    // Action: tells the user to shut down all database and ASM instances
    // running out of the selected Oracle home.
    { "S_CHECK_SHUTDOWN_DBASM_INSTANCES_ACTION", "설치를 계속하려면 먼저 현재 선택된 Oracle 홈에서 실행 중인 데이터베이스와 ASM 인스턴스를 모두 종료하십시오." },

    // S_CHECK_LATEST_CRS
    // Checking Oracle Clusterware version.
    { "S_CHECK_LATEST_CRS", "Oracle Clusterware 버전을 확인하는 중..." },

    // S_CHECK_LATEST_CRS_DESCRIPTION
    // Checks whether all the nodes of the cluster have Oracle Clusterware upgraded to 11g Release 1 (11.1).
    { "S_CHECK_LATEST_CRS_DESCRIPTION", "클러스터의 모든 노드에 11g 릴리스 1(11.1)로 업그레이드된 Oracle Clusterware가 있는지 여부를 테스트하는 필요 조건입니다." },

    // S_CHECK_LATEST_CRS_ERROR
    // Error message.
    { "S_CHECK_LATEST_CRS_ERROR", "Oracle Clusterware의 '사용' 버전이 11g 릴리스 1(11.1)이 아닙니다." },

    // S_CHECK_LATEST_CRS_ACTION
    // Tells the user to upgrade all nodes of the cluster to Oracle Clusterware 11g Release 1.
    { "S_CHECK_LATEST_CRS_ACTION", "클러스터의 모든 노드를 Oracle Clusterware 11g 릴리스 1로 업그레이드해야 합니다. 일부 노드만 Oracle Clusterware의 11g 릴리스 1 버전을 사용하도록 업그레이드한 경우에는 '사용' 버전이 그대로 10g 릴리스 1 또는 2(10.1 또는 10.2)입니다. Oracle 11g 릴리스 1 Real Application Clusters를 설치하려면 클러스터의 모든 노드를 Oracle Clusterware 11g 릴리스 1로 업그레이드해야 합니다." },

    // S_CHECK_COEX1_CRS
    // Checking that Oracle 9.2 RAC is running on all the selected nodes.
    {"S_CHECK_COEX1_CRS", "선택한 모든 노드에서 Oracle 9.2 RAC가 동작하는지 확인하는 중"},

    // S_CHECK_COEX1_CRS_DESCRIPTION
    // Checks whether all the selected nodes belong to an existing Oracle 9.2 RAC.
    {"S_CHECK_COEX1_CRS_DESCRIPTION", "선택한 모든 노드가 기존 Oracle 9.2 RAC에 속하는지 여부를 확인하는 필요 조건입니다."},

    // S_CHECK_COEX1_CRS_ERROR
    // Error message.
    {"S_CHECK_COEX1_CRS_ERROR", "일부 노드에 9.2 RAC가 존재하지 않습니다."},

    // S_CHECK_COEX1_CRS_ACTION
    // Tells the user to make all the nodes part of the Oracle 9.2 RAC environment.
    {"S_CHECK_COEX1_CRS_ACTION", "Oracle Clusterware 11g 릴리스 1을 설치하려면 먼저 모든 노드가 Oracle 9.2 RAC 환경에 속하도록 설정하십시오."},

    // S_CHECK_CLEAN_92RAC_CRS
    // Checking the cluster for partial installs/deinstalls.
    {"S_CHECK_CLEAN_92RAC_CRS", "클러스터에서 부분 설치/설치 해제를 확인하는 중..."},

    // S_CHECK_CLEAN_92RAC_CRS_DESCRIPTION
    // Checks whether 9i RAC is only partially installed/deinstalled on the cluster.
    {"S_CHECK_CLEAN_92RAC_CRS_DESCRIPTION", "클러스터에 9i RAC가 일부만 설치/설치 해제되었는지 여부를 확인하는 필요 조건입니다."},

    // S_CHECK_CLEAN_92RAC_CRS_ERROR
    // Error message.
    {"S_CHECK_CLEAN_92RAC_CRS_ERROR", "9i 클러스터웨어가 일부만 설치/설치 해제되었습니다. 특히 9i 클러스터웨어에 해당하는 레지스트리 키가 일부만 존재합니다."},

    // S_CHECK_CLEAN_92RAC_CRS_ACTION
    // Tells the user to either fully install or remove the 9i clusterware.
    {"S_CHECK_CLEAN_92RAC_CRS_ACTION", "Oracle Clusterware 11g 릴리스 1 설치를 계속하려면 9i 클러스터웨어를 완전히 설치하거나 제거하십시오."},

    // S_CHECK_VALID_DRIVER_92RAC_CRS
    // Checking the validity of the Oracle Cluster File System driver.
    {"S_CHECK_VALID_DRIVER_92RAC_CRS", "Oracle CFS(Cluster File System) 드라이버의 유효성을 확인하는 중..."},

    // S_CHECK_VALID_DRIVER_92RAC_CRS_DESCRIPTION
    // Checks whether a valid Cluster File System driver exists on all the selected nodes belonging to the existing Oracle 9i RAC.
    {"S_CHECK_VALID_DRIVER_92RAC_CRS_DESCRIPTION", "기존 Oracle 9i RAC에 속하는 선택한 모든 노드에 적합한 CFS 드라이버가 있는지 여부를 확인하는 필요 조건입니다."},

    // S_CHECK_VALID_DRIVER_92RAC_CRS_ERROR
    // Error message. {0} is the version of the driver found.
    {"S_CHECK_VALID_DRIVER_92RAC_CRS_ERROR", "{0} 버전의 Oracle Cluster File System 드라이버를 발견했습니다."},

    // S_CHECK_VALID_DRIVER_92RAC_CRS_ACTION
    // Action: List what action needs to be taken to avoid the error situation.
    {"S_CHECK_VALID_DRIVER_92RAC_CRS_ACTION", " Oracle Clusterware를 설치하려면 수동으로 CFS 드라이버를 9.2.0.4 또는 이후 버전으로 업그레이드해야 합니다."},

    // S_CHECK_GSD_CRS
    // Checking the status of the Oracle 9i Global Services Daemon.
    {"S_CHECK_GSD_CRS", "Oracle 9i GSD(Global Services Daemon)의 상태를 확인하는 중..."},

    // S_CHECK_GSD_CRS_DESCRIPTION
    // Checks that Oracle9i GSD is not running on any node while this product is being installed.
    {"S_CHECK_GSD_CRS_DESCRIPTION", "해당 제품을 설치하는 동안 임의의 노드에서 Oracle9i GSD가 실행되고 있지 않은지 확인하는 필요 조건입니다."},

    // S_CHECK_GSD_CRS_ERROR
    // Error message.
    {"S_CHECK_GSD_CRS_ERROR", "Oracle 9i GSD(Global Services Daemon)가 클러스터에 지정된 하나 이상의 노드에서 실행되고 있습니다."},

    // S_CHECK_GSD_CRS_ACTION
    // Action: List what action needs to be taken to avoid the error situation.
    {"S_CHECK_GSD_CRS_ACTION", "Oracle Clusterware가 9i RAC 데이터베이스를 지원하도록 하려면 각 노드에서 실행 중인 9i GSD와 9i RAC 데이터베이스를 종료해야 합니다. 그러면 설치 절차에 따라 GSD가 새 Oracle Clusterware 홈에서 실행되도록 구성됩니다. 이 때 9i RAC 데이터베이스를 재시작할 수 있습니다."},

    // S_CHECK_PARTITION_OCR_CRS
    // Checking Oracle9i OCR partition size.
    {"S_CHECK_PARTITION_OCR_CRS", "Oracle 9i OCR 분할 영역 크기를 확인하는 중..."},

    // S_CHECK_PARTITION_OCR_CRS_DESCRIPTION
    // Checks whether the partition which holds the OCR data file is at least 100MB in size.
    {"S_CHECK_PARTITION_OCR_CRS_DESCRIPTION", "OCR 데이터 파일을 보유하는 분할 영역의 크기가 100MB이상인지 확인하는 필요 조건입니다."},

    // S_CHECK_PARTITION_OCR_CRS_ERROR
    // Error message.
    {"S_CHECK_PARTITION_OCR_CRS_ERROR", "OCR 특정 데이터 파일을 보유하는 분할 영역의 크기가 필요한 100MB보다 작습니다."},

    // S_CHECK_PARTITION_OCR_CRS_ACTION
    // Action: List what action needs to be taken to avoid the error situation.
    {"S_CHECK_PARTITION_OCR_CRS_ACTION", "Oracle Clusterware가 9i RAC 데이터베이스를 처리할 수 있도록 허용하려면 OCR 데이터 파일을 보유하는 분할 영역의 크기가 100MB 이상인지 확인해야 합니다."},

    // S_CHECK_CMS_CRS
    // Checking the status of Oracle CMService.
    {"S_CHECK_CMS_CRS", "Oracle CMService의 상태를 확인하는 중..."},

    // S_CHECK_CMS_CRS_DESCRIPTION
    // Checks whether Oracle CMService is running on the local node.
    {"S_CHECK_CMS_CRS_DESCRIPTION", "로컬 노드에서 Oracle CMService가 실행 중인지 확인하는 필요 조건입니다."},

    // S_CHECK_CMS_CRS_ERROR
    // Error message.
    {"S_CHECK_CMS_CRS_ERROR", "이 시스템에 9.2 Oracle Clusterware가 이미 설치되어 있지만 OracleCMService9i가 종료된 상태입니다."},

    // S_CHECK_CMS_CRS_ACTION
    // Action: List what action needs to be taken to avoid the error situation.
    {"S_CHECK_CMS_CRS_ACTION", "Oracle Clusterware 소프트웨어가 제대로 9i 클러스터웨어와 함께 존재하려면 Oracle CMService가 시작되어야 합니다. 설치의 나머지 부분을 계속하려면 이 서비스를 시작하십시오."},

    // S_CHECK_COEX2_CRS
    // Checking local CSS status
    {"S_CHECK_COEX2_CRS", "로컬 CSS(Cluster Synchronization Services)의 상태를 확인하는 중..."},

    // S_CHECK_COEX2_CRS_DESCRIPTION
    // Checks whether local CSS is down and deconfigured on all the cluster nodes.
    {"S_CHECK_COEX2_CRS_DESCRIPTION", "로컬 CSS가 클러스터의 모든 노드에서 종료되어 구성이 해제된 상태인지 여부를 확인하는 필요 조건입니다."},

    // S_CHECK_COEX2_CRS_ERROR
    // Error message.
    {"S_CHECK_COEX2_CRS_ERROR", "클러스터에서 선택한 하나 이상의 노드에 로컬 CSS가 구성되어 있습니다."},

    // S_CHECK_COEX2_CRS_ACTION
    // Action: List what action needs to be taken to avoid the error situation.
    {"S_CHECK_COEX2_CRS_ACTION", "CSS(Cluster Synchronization Services)는 Oracle Clusterware 스택에 속하며 단일 인스턴스 ASM(Automatic Storage Management)용 서비스를 제공합니다. Oracle Clusterware 외부에 독립적으로 구성된 경우 \"로컬\" CSS라고도 합니다.\n\n로컬 CSS가 이미 구성되어 있는 일련의 노드에 Oracle Clusterware가 설치되고 있으므로, Oracle Clusterware 설치를 계속하려면 ASM 인스턴스와 ASM을 사용하는 데이터베이스를 종료한 다음 해당 노드에서 로컬 CSS의 구성을 해제해야 합니다. OH/bin에서 루트 사용자로 'localconfig delete'를 실행하여 로컬 CSS의 구성을 해제할 수 있습니다. Oracle Clusterware 설치와 구성이 완료되면 CSS가 시작되어 Oracle Clusterware 홈에서 실행되도록 구성됩니다. 그러면 ASM 인스턴스와 ASM을 사용하는 데이터베이스를 재시작할 수 있습니다."},

    // S_CHECK_COEX2_CRS_WIN
    // Checking local CSS status
    {"S_CHECK_COEX2_CRS_WIN", "로컬 CSS(Cluster Synchronization Services)의 상태를 확인하는 중..."},

    // S_CHECK_COEX2_CRS_WIN_DESCRIPTION
    // Checks whether local CSS is down and deconfigured on all the cluster nodes.
    {"S_CHECK_COEX2_CRS_WIN_DESCRIPTION", "로컬 CSS가 클러스터의 모든 노드에서 종료되어 구성이 해제된 상태인지 여부를 확인하는 필요 조건입니다."},

    // S_CHECK_COEX2_CRS_WIN_ERROR
    // Error message.
    {"S_CHECK_COEX2_CRS_WIN_ERROR", "클러스터에서 선택한 하나 이상의 노드에 로컬 CSS가 구성되어 있습니다."},

    // S_CHECK_COEX2_CRS_WIN_ACTION
    // Action: List what action needs to be taken to avoid the error situation.
    {"S_CHECK_COEX2_CRS_WIN_ACTION", "CSS(Cluster Synchronization Services)는 Oracle Clusterware 스택에 속하며 단일 인스턴스 ASM(Automatic Storage Management)용 서비스를 제공합니다. Oracle Clusterware 외부에 독립적으로 구성된 경우 \"로컬\" CSS라고도 합니다.\n\n로컬 CSS가 이미 구성되어 있는 일련의 노드에 Oracle Clusterware가 설치되고 있으므로, 해당 설치를 계속하려면 ASM 인스턴스와 ASM을 사용하는 데이터베이스를 종료한 다음 해당 노드에서 로컬 CSS의 구성을 해제해야 합니다. OH/bin에서 'localconfig delete'를 실행하여 로컬 CSS의 구성을 해제할 수 있습니다. Oracle Clusterware 설치와 구성이 완료되면 CSS가 시작되어 Oracle Clusterware 홈에서 실행되도록 구성됩니다. 그러면 ASM 인스턴스와 ASM을 사용하는 데이터베이스를 재시작할 수 있습니다."},

    // S_CHECK_CSS_STACK
    // Checking the status of Cluster Synchronization Services.
    {"S_CHECK_CSS_STACK", "CSS(Cluster Synchronization Services)의 상태를 확인하는 중..."},

    // S_CHECK_CSS_STACK_DESCRIPTION
    // Checks whether CSS is stopped on all the nodes of the cluster and certain directories in the Oracle home are writable.
    {"S_CHECK_CSS_STACK_DESCRIPTION", "이 필요 조건을 통해 클러스터가 업그레이드에 적합한 상태인지 확인합니다. 이 검사에서 CSS(Cluster Synchronization Service)가 클러스터의 모든 노드에서 종료되었는지, Oracle 홈에 있는 특정 디렉토리가 쓰기 가능 디렉토리인지 확인합니다."},

    // S_CHECK_CSS_STACK_DESCRIPTION_WIN32
    // Checks whether the clusterware services are stopped on all the nodes of the cluster.
    {"S_CHECK_CSS_STACK_DESCRIPTION_WIN32", "이 필요 조건 검사를 통해 클러스터가 업그레이드에 적합한 상태인지 확인합니다. 이 검사에서 OracleCSService(Cluster Synchronization Service), Oracle Object Service 및 OracleClusterVolumeService(Oracle Cluster Volume Service) 서비스가 클러스터의 모든 노드에서 종료되었는지 확인합니다."},

    // S_CHECK_CSS_STACK_ERROR
    // Error message.
    {"S_CHECK_CSS_STACK_ERROR", "클러스터가 업그레이드에 적합한 상태가 아닙니다. 조건 중 하나 이상에 만족되지 않습니다. 즉, CSS(Cluster Synchronization Service)가 클러스터의 하나 이상의 노드에서 실행되고 있지 않거나 Oracle 홈에 있는 해당 디렉토리가 쓰기 가능 디렉토리가 아닙니다."},

    // S_CHECK_CSS_STACK_ERROR_WIN32
    // Error message.
    {"S_CHECK_CSS_STACK_ERROR_WIN32", "클러스터가 업그레이드에 적합한 상태가 아닙니다. OracleCSService(Cluster Synchronization Service), Oracle Object Service 및 OracleClusterVolumeService(Oracle Cluster Volume Service)가 클러스터의 하나 이상의 노드에서 실행 중입니다."},

    // S_CHECK_CSS_STACK_ACTION
    // Action: List what action needs to be taken to avoid the error situation.
    {"S_CHECK_CSS_STACK_ACTION", "Oracle 10g 릴리스 Clusterware를 업그레이드하려면 모든 노드에서 CSS를 종료하고 Oracle 10g 릴리스 Clusterware 홈의 특정 디렉토리가 모든 노드에서 쓰기 가능한지 확인해야 합니다. Oracle Database 11g 릴리스 1 매체 루트의 upgrade/ 디렉토리에는 설치 프로그램을 실행하기 전에 업그레이드할 각 노드에서 루트로 실행되어야 하는 셸 스크립트 'preupdate.sh'가 있습니다. 이 스크립트는 해당 노드의 Oracle 10g 릴리스 Clusterware 스택을 종료하고 업그레이드를 수행할 수 있는 Oracle 10g 릴리스 Clusterware 홈을 준비합니다. 'preupdate.sh -crshome <Oracle 10g Release Clusterware Home location> -crsuser <Oracle 10g Release Clusterware user name>' 명령을 사용하여 스크립트를 호출할 수 있습니다."},

    // S_CHECK_CSS_STACK_ACTION_WIN32
    // Action: List what action needs to be taken to avoid the error situation.
    {"S_CHECK_CSS_STACK_ACTION_WIN32", "Oracle Clusterware를 업그레이드하려면 모든 노드의 OracleCSService, Oracle Object Service 및 OracleClusterVolumeService 서비스를 종료해야 합니다."},

    // Generic prerequisite error messages, keyed by message number
    { "0", "{0}" },
    { "10000", "{0}"},
    { "10001", "고유 예외 사항 {0}이(가) 발생했습니다."},
    { "10002", "클러스터 예외 사항이 발생했습니다."},
    { "10003", "파일을 읽을 수 없음"},
    { "10004", "파일을 찾을 수 없음 예외 사항"},
    { "10005", "IO 예외 사항이 발생했습니다."},
    { "10006", "보안 예외 사항이 발생했습니다."},
    { "10007", "버퍼된 읽기 장치를 닫는 중 예외 사항이 발생했습니다."},
    { "10008", "중단된 예외 사항이 발생했습니다."},
    { "10009", "SRVM API에서 예외 사항 발생"},
    { "10010", "ORACLE_HOME 환경 변수가 {0}(으)로 설정되었습니다."},
    { "10011", "ORACLE_SID 환경 변수가 {0}(으)로 설정되었습니다."},
    { "10012", "ORA_CRS_HOME 환경 변수가 {0}(으)로 설정되었습니다."},
    { "10013", "알 수 없는 호스트 예외 사항 {0}이(가) 발생했습니다."},
    { "10014", "플랫폼이 지원되지 않음 예외 사항 {0}이(가) 발생했습니다."},
    { "10015", "소켓 예외 사항 {0}이(가) 발생했습니다."},
    { "10016", "숫자 형식 예외 사항 {0}이(가) 발생했습니다."},
    { "10017", "ORACLE_HOME이 널입니다."},
    { "10018", "CRS_HOME이 널입니다."},
    { "10019", "클러스터가 부적합합니다. 발견된 노드가 없습니다."},
    { "10020", "{0} 폴더에 쓰기 권한이 없습니다."},
    { "10021", "{0} 노드에서 CSS 스택이 실행 중입니다."},
    { "10022", "파일 /etc/oratab이 존재하지 않습니다."},
    { "10023", "파일 /etc/oratab에 부적합한 항목이 포함되어 있습니다."},
    { "10024", "파일 /etc/oratab에 존재하지 않는 ASM Oracle 홈에 대한 항목이 있습니다."},
    { "10025", "ASM 서비스가 실행 중인 Oracle 홈이 존재하지 않습니다."},
    { "10026", "ASM이 구성된 Oracle 홈이 부적합합니다."},
    { "10027", "Oracle 인벤토리가 부적합한 것으로 감지되었습니다."},
    { "10028", "OracleASMService의 다중 인스턴스가 감지되었습니다."},
    { "10029", "설치 프로그램이 /etc/oracle/ocr.loc 파일에서 Oracle Cluster Registry 위치를 감지할 수 없습니다."},
    { "10030", "시스템에 구성된 ASM 인스턴스가 감지되었지만 /etc/oracle/ocr.loc에 지정된 Oracle 홈이 부적합하므로 종속 CSS(Cluster Synchronization Service)가 제대로 구성되지 않았습니다."},
    { "10031", "시스템에 구성된 ASM 인스턴스가 감지되었지만 필수 구성 파일 /etc/oracle/ocr.loc가 존재하지 않으므로 종속 CSS(Cluster Synchronization Service)가 제대로 구성되지 않았습니다."},
    { "10032", "CSS(Cluster Synchronization Service) 작동이 중지되었습니다."},
    { "10033", "단일 사용자의 최대 프로세스 수에 대한 완전 제한"},
    { "10034", "단일 사용자의 최대 프로세스 수에 대한 부분 제한"},
    { "10035", "열린 파일의 최대 기술자 수에 대한 완전 제한"},
    { "10036", "열린 파일의 최대 기술자 수에 대한 부분 제한"},
    { "10037", "단일 사용자의 최대 프로세스 수에 대한 제한"},
    { "10038", "열린 파일의 최대 기술자 수에 대한 제한"},
    { "10039", "다음 기존 설정이 감지되었습니다."},
    { "10040", "\n전달됨 >>\t"},
    { "10041", "\n실패 >>\t"},
    { "10042", "기본 SHELL을 확인할 수 없습니다. SHELL 환경 변수가 제대로 설정되었는지 확인하십시오."},
    { "10043", "9i 클러스터웨어가 시스템에 존재합니다. 하지만, 9i GSD(Global Services Daemon)의 상태를 확인할 수 없습니다. 계속하기 전에 클러스터에 대해 선택한 모든 노드에서 9i GSD가 정지되었는지 확인하십시오."},
    { "10044", "9i oracm(Oracle Cluster Manager)이 종료되었습니다. 계속하기 전에 이 프로세스가 클러스터의 모든 노드에서 시작되어야 합니다."},
    { "10045", "{0}에서 사용 가능한 디스크 공간은 {1}MB입니다."},

    // S_CHECK_PATCHES
    { "S_CHECK_PATCHES", "권장되는 운영 체제 패치를 확인하는 중..." },

    // S_CHECK_PATCHES_DESCRIPTION
    { "S_CHECK_PATCHES_DESCRIPTION", "제품 설치에 권장되는 패치가 시스템에 설치되어 있는지 여부를 테스트하는 필요 조건입니다." },

    // S_CHECK_PATCHES_ERROR
    // Error message: some recommended patches are missing.
    { "S_CHECK_PATCHES_ERROR", "일부 권장 패치가 누락되었습니다(위 참조)." },

    // S_CHECK_PATCHES_ACTION
    // Tells the user that it is possible to continue the installation if a later patch is already installed.
    { "S_CHECK_PATCHES_ACTION", "이러한 패치보다 상위 버전인 패치를 이미 설치했을 수 있습니다. 이러한 패치가 있으면 설치를 성공적으로 계속할 수 있습니다. 이러한 패치가 없으면 계속하지 않는 것이 좋습니다. 누락된 패치를 구하는 방법은 readme 파일을 참조하십시오." },

    { "S_CHECK_KERNEL_PARAMETERS", "커널 매개변수 권장 사항을 확인하는 중..." },

    { "S_CHECK_KERNEL_PARAMETERS_DESCRIPTION", "최소 필수 커널 매개변수가 구성되어 있는지 여부를 테스트하는 필요 조건입니다." },

    { "S_CHECK_KERNEL_PARAMETERS_ERROR", "커널 매개변수가 최소 요구 사항을 만족하지 않습니다(위 참조)." },
    { "S_CHECK_KERNEL_PARAMETERS_ACTION", "커널 매개변수를 갱신하려면 운영 체제별 지침을 따르십시오." },

    // CPU speed check
    { "S_CHECK_CPU", "CPU 속도를 확인하는 중" },
    { "S_CHECK_CPU_DESCRIPTION", "CPU 속도가 최소 요구 사항을 만족하는지 여부를 테스트하는 필요 조건입니다." },
    { "S_CHECK_CPU_ERROR", "시스템에 장착된 CPU가 너무 느려서 Oracle 소프트웨어를 실행할 수 없습니다." },
    { "S_CHECK_CPU_ACTION", "시스템에 장착된 CPU가 필요한 최소 속도로 실행되게 하십시오." },

    // Root access privileges check
    { "S_CHECK_ROOT_ACCESS", "루트 액세스 권한을 확인하는 중..." },
    { "S_CHECK_ROOT_ACCESS_DESCRIPTION", "사용자에게 루트 액세스 권한이 있는지 여부를 테스트하는 필요 조건입니다." },
    { "S_CHECK_ROOT_ACCESS_ERROR", "설치 절차의 일부로 Oracle Database 11g 설치 시 일부 스크립트가 루트 사용자로 실행되어야 합니다." },
    { "S_CHECK_ROOT_ACCESS_ACTION", "스크립트를 루트로 실행하는 데 필요한 권한이 있는지 확인하십시오." },
    { "S_CHECK_ROOT_ACCESS_INFORMATION", ""},

    { "S_CHECK_ORACLE_HOME_SANITY", "설치될 제품과 호환되지 않는 다른 오라클 제품이 Oracle 홈에 있는지 여부를 확인하는 중입니다." },
    { "S_CHECK_ORACLE_HOME_SANITY_DESCRIPTION", "ORACLE_HOME에 호환되지 않는 오라클 제품이 없는지 여부를 테스트하는 필요 조건입니다." },
    { "S_CHECK_ORACLE_HOME_SANITY_ERROR", "이 제품은 기존의 7.x - 8.0.x 또는 8.1.3 - 9.2.0, Oracle9i Application Server, Oracle9i Developer Suite 또는 Oracle 10g 릴리스 Clusterware 홈에 설치할 수 없습니다." },
    { "S_CHECK_ORACLE_HOME_SANITY_ACTION", "나열된 제품 중 하나를 포함하지 않는 Oracle 홈 위치를 제공하십시오." },

    // Checks whether the system has been cleaned up properly
    { "S_CHECK_PROPER_OH_CLEANUP", "시스템이 제대로 정리되었는지 확인하는 중..." },
    { "S_CHECK_PROPER_OH_CLEANUP_DESCRIPTION", "시스템이 제대로 정리되었는지 여부를 테스트하는 필요 조건입니다." },
    { "S_CHECK_PROPER_OH_CLEANUP_ERROR", "ASM(Automatic Storage Management) 인스턴스가 제대로 구성되지 않았거나 이전 설치에서 제대로 정리되지 않았을 수 있습니다." },
    { "S_CHECK_PROPER_OH_CLEANUP_ACTION_LINUX", "oratab 파일에서 ASM 인스턴스에 대한 항목을 삭제하여 해당 인스턴스를 완전히 제거하거나, ASM이 구성되어 있는 적합한 Oracle 홈을 가리키도록 oratab 파일을 갱신하여 해당 인스턴스를 제대로 구성해야 합니다." },
    { "S_CHECK_PROPER_OH_CLEANUP_ACTION_WIN", "Service Control Manager에서 ASM 서비스를 제거하여 ASM 인스턴스를 완전히 제거하거나, ASM 서비스를 ASM이 구성되어 있는 적합한 Oracle 홈과 연관시켜 해당 인스턴스를 제대로 구성해야 합니다." },

    // Checks whether the system has all required processes running.
    { "S_CHECK_REQUIRED_PROCESSES", "ASM(Automatic Storage Management) 구성을 분석하는 중...." },
    { "S_CHECK_REQUIRED_PROCESSES_DESCRIPTION", "시스템에 모든 필수 프로세스가 작동되어 실행 중인지 여부를 테스트하는 필요 조건입니다." },
    { "S_CHECK_REQUIRED_PROCESSES_ERROR", "ASM(Automatic Storage Management) 인스턴스가 작동이 중지되었거나 제대로 구성되지 않은 시스템에 구성되었습니다."
        + " 이 경우 설치 프로그램에서 업그레이드와 관련된 정보를 수집할 수 없습니다." },
    { "S_CHECK_REQUIRED_PROCESSES_ACTION_LINUX", "시스템에 ASM(Automatic Storage Management)이 제대로 구성되어 있는 경우 ASM 인스턴스 및 CSS(Cluster Synchronization Service)가 시작되어야 설치 프로그램에서 업그레이드를 위한 정보를 정확하게 수집할 수 있습니다." },

    // Shell limits check
    { "S_CHECK_SHELL_LIMITS", "셸 제한을 확인하는 중..." },
    { "S_CHECK_SHELL_LIMITS_DESCRIPTION", "SHELL 매개변수에 대한 권장 제한이 설정되어 있는지 확인합니다." },
    { "S_CHECK_SHELL_LIMITS_ERROR", "보고된 SHELL 매개변수에 대해 지정한 제한이 권장 제한과 일치하지 않습니다." },
    { "S_CHECK_SHELL_LIMITS_ACTION", "SHELL 제한에 대한 권장값: \n"
        + "<1> tcsh, csh 및 zsh의 경우:\n"
        + "\ta. 열린 파일의 최대 기술자 수: 65536 \n"
        + "\tb. 단일 사용자에 대한 최대 프로세스 수: 16384\n"
        + "<2> ksh, bash 및 sh의 경우: \n"
        + "\ta. 열린 파일의 최대 기술자 수: 65536(하드); 1024(소프트) \n"
        + "\tb. 단일 사용자에 대한 최대 프로세스 수: 16384(하드); 2047(소프트)\n"
        + "보고된 SHELL 제한을 권장값으로 설정하는 것에 대한 지침은 설명서를 참조하십시오." },

    // S_CHECK_PATH_ENV_VAR_LEN
    // Length check of the PATH environment variable.

    { "S_CHECK_PATH_ENV_VAR_LEN", "PATH 환경 변수의 길이를 확인하는 중..." },
    { "S_CHECK_PATH_ENV_VAR_LEN_DESCRIPTION", "PATH 환경 변수가 허용되는 문자 제한 수 이내인지 여부를 테스트하는 필요 조건입니다."
        + " Windows XP 및 Windows 2003의 경우 허용되는 최대 문자 수는 8191자이며, Windows 2000, NT 및 98의 경우 1023자로 제한됩니다." },

    { "S_CHECK_PATH_ENV_VAR_LEN_ERROR", "환경 변수 'PATH'에 허용되는 문자 제한 수보다 많은 문자가 있습니다." },
    { "S_CHECK_PATH_ENV_VAR_LEN_ACTION", "설치 중에 Oracle은 PATH 환경 변수에 ORACLE_HOME/bin 폴더를 추가합니다."
            + " 설치 후 실행될 수 있는 구성 툴은 PATH에 따라 다를 수 있습니다."
            + " 하지만 사용 중인 시스템의 PATH에 허용되는 문자 제한 수보다 많은 문자가 있습니다."
            + " 따라서 Oracle이 PATH에 ORACLE_HOME/bin 폴더를 추가할 수 없습니다."
            + " Windows XP 및 Windows 2003의 경우 허용되는 최대 문자 수는 8191자이며, Windows 2000, NT 및 98의 경우 1023자로 제한됩니다."
            + " 불필요한 모든 PATH 항목을 제거하십시오." },


    // S_CHECK_TEMP_DISKSPACE
    // Disk space in the system's TEMP location

    { "S_CHECK_TEMP_DISKSPACE", "TEMP 위치에 충분한 디스크 공간이 있는지 확인하는 중..." },
    { "S_CHECK_TEMP_DISKSPACE_DESCRIPTION", "시스템 TEMP 위치에서 충분한 디스크 공간을 사용할 수 있는지 확인합니다." },
    { "S_CHECK_TEMP_DISKSPACE_ERROR", "TEMP 위치에서 사용 가능한 디스크 공간이 데이터베이스를 생성하는 데 부족합니다." },
    { "S_CHECK_TEMP_DISKSPACE_ACTION","TEMP 위치에서 400MB의 디스크 공간을 사용할 수 있는지 확인하십시오." },


    // S_CHECK_PATH_FOR_OTHER_ORACLEHOMES
    // Checks that no other ORACLE_HOME locations are in the PATH environment variable
    { "S_CHECK_PATH_FOR_OTHER_ORACLEHOMES", "PATH 환경 변수를 확인하는 중..." },
    { "S_CHECK_PATH_FOR_OTHER_ORACLEHOMES_DESCRIPTION", "PATH 환경 변수에 다른 ORACLE_HOME 위치가 있지 않은지 확인합니다." },
    { "S_CHECK_PATH_FOR_OTHER_ORACLEHOMES_ERROR", "PATH 환경 변수에 다른 ORACLE_HOME 위치가 포함되어 있습니다." },
    { "S_CHECK_PATH_FOR_OTHER_ORACLEHOMES_ACTION", "PATH 환경 변수에서 다른 ORACLE_HOME 위치를 제거한 후 설치 프로그램을 재시작하십시오." },

    // S_CHECK_LD_LIBRARY_PATH_ENV
    // Checks that no other ORACLE_HOME locations are in the LD_LIBRARY_PATH environment variable
    { "S_CHECK_LD_LIBRARY_PATH_ENV", "LD_LIBRARY_PATH 환경 변수를 확인하는 중..." },
    { "S_CHECK_LD_LIBRARY_PATH_ENV_DESCRIPTION", "환경 변수 LD_LIBRARY_PATH에 다른 ORACLE_HOME 위치가 있지 않은지 확인합니다." },
    { "S_CHECK_LD_LIBRARY_PATH_ENV_ERROR", "환경 변수 LD_LIBRARY_PATH에 다른 ORACLE_HOME 위치가 포함되어 있습니다." },
    { "S_CHECK_LD_LIBRARY_PATH_ENV_ACTION", "LD_LIBRARY_PATH 환경 변수에서 다른 ORACLE_HOME 위치를 제거한 후 설치 프로그램을 재시작하십시오." },

  };

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on the
   * first lookup, and copies the pairs into its own map, so later changes to the array do not
   * affect lookups already served by this bundle instance.
   */
  @Override
  public Object[][] getContents() { return contents; }



}
