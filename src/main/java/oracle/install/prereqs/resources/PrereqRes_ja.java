/*
 * Supplies Japanese text for installer prerequisite checks and their error messages as a
 * ResourceBundle. The whole class is one static table of key/value pairs, which getContents hands
 * to ListResourceBundle. ListResourceBundle turns the table into its own lookup map. Callers then
 * fetch strings by key through the inherited getString/getObject methods. ResourceBundle.getBundle
 * picks this class for a Japanese locale from the "_ja" suffix on the base name PrereqRes. It
 * falls back to less specific bundles of that family, if any exist, for keys not listed here.
 */
package oracle.install.prereqs.resources;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; every lookup is served from the shared static table.
 * ResourceBundle.getBundle creates it reflectively, so it must stay public with a public
 * no-argument constructor, which here is the implicit default one.
 */
public class PrereqRes_ja extends ListResourceBundle
{
    /**
     * Each row is a {key, value} pair, and the keys are Strings. Most checks use a group of four
     * keys sharing one base name: the base alone is the "checking..." progress text, and
     * _DESCRIPTION, _ERROR and _ACTION extend it. Some groups add platform variants such as _WIN,
     * _LINUX or _WIN32. The keys "0" and "10000" to "10045" hold standalone messages. Values
     * containing {0} or {1} are returned unformatted, so the caller must substitute those
     * arguments itself. ListResourceBundle throws NullPointerException if a key or value is null.
     * If a key is repeated, the later row wins when the table is loaded into the lookup map, so
     * add new keys with a unique name. The strings joined with + are constant expressions and
     * become single literals at compile time.
     */
    static final Object[][] contents =
    {
      { "S_CHECK_CERTIFIED_VERSIONS", "オペレーティング・システムの要件を確認中..." },
	    { "S_CHECK_CERTIFIED_VERSIONS_DESCRIPTION", "これは、現行OS上でOracleソフトウェアの動作が保証されているかどうかをテストするための前提条件です。" },
      { "S_CHECK_CERTIFIED_VERSIONS_ERROR", "現行オペレーティング・システムでは、Oracle Database 11gの動作は保証されていません。" },
      { "S_CHECK_CERTIFIED_VERSIONS_ACTION", "ソフトウェアを適切なプラットフォームにインストールしていることを確認してください。" },

      { "S_CHECK_SERVICE_PACK", "サービス・パックの要件を確認中..." },
      { "S_CHECK_SERVICE_PACK_DESCRIPTION", "これは、製品のインストールに推奨されるサービス・パック・レベルがシステムで使用可能かどうかをテストする前提条件です。" },
      { "S_CHECK_SERVICE_PACK_ERROR", "システムは、Oracle Database 11gのインストールに必要な最新のサービス・パック・レベルではありません。" },
      { "S_CHECK_SERVICE_PACK_ACTION", "推奨されるサービス・パックをインストールしてください。" },
      
      { "S_CHECK_PACKAGES", "オペレーティング・システム・パッケージの要件を確認中..." },
      { "S_CHECK_PACKAGES_DESCRIPTION", "これは、製品のインストールに必要なパッケージがシステムで使用可能かどうかをテストするための前提条件です。" },
      { "S_CHECK_PACKAGES_ERROR", "Oracle Database 11gが適切に機能するために必要なパッケージのいくつかが欠落しています(前述を参照)。" },
      { "S_CHECK_PACKAGES_ACTION", "インストールを続行する前に、必要なパッケージをインストールしてください。" },
      
      { "S_CHECK_TOTAL_MEMORY", "物理メモリーの要件を確認中..." },
      { "S_CHECK_TOTAL_MEMORY_DESCRIPTION", "これは、システムに十分な物理メモリーがあるかどうかをテストする前提条件です。" },
      { "S_CHECK_TOTAL_MEMORY_ERROR", "システムには、インストールの実行に十分な物理メモリーがありません。" },
      { "S_CHECK_TOTAL_MEMORY_ACTION", "インストールを続行する前に、システムで使用可能な物理メモリー量を増やしてください。" },

      { "S_CHECK_AVAILABLE_MEMORY", "使用可能なメモリーの要件を確認中..." },
      { "S_CHECK_AVAILABLE_MEMORY_DESCRIPTION", "これは、インストールの実行に十分なメモリーがシステムで使用可能かどうかをテストする前提条件です。" },
      { "S_CHECK_AVAILABLE_MEMORY_ERROR", "システムには、インストールの実行に十分な空きメモリーがありません。システムで実行中のいくつかのアプリケーションを終了して、インストールに使用できるメモリーを増やす必要があります。" },
      { "S_CHECK_AVAILABLE_MEMORY_ACTION", "アプリケーションを終了して、インストールの実行に十分な空きメモリーを確保してください。" },
        
      { "S_CHECK_SWAP_SPACE", "使用可能なスワップ領域の要件を確認中..." },
      { "S_CHECK_SWAP_SPACE_DESCRIPTION", "これは、インストールの実行に十分なスワップ領域がシステムで使用可能かどうかをテストする前提条件です。" },
      { "S_CHECK_SWAP_SPACE_ERROR", "システムには、必要なスワップ領域がありません。" },
      { "S_CHECK_SWAP_SPACE_ACTION", "インストールの実行に使用できるスワップ領域を増やしてください。" },

      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB", "Oracleホームの非互換性を確認中..." },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB_DESCRIPTION", "これは、ユーザーが指定したOracleホームに、インストールする製品と互換性がない製品がすでにインストールされているかどうかを確認するための前提条件です。" },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB_ERROR", "Oracle 11g Database Companion CD製品は、既存のOracle Database 11gのOracleホームのみにインストールできます。" },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_DB_ACTION", "このソフトウェアをインストールする既存のOracle Database 11gのOracleホームを選択してください。" },

      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER", "Oracleホームの非互換性を確認中...." },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER_DESCRIPTION", "これは、ユーザーが指定したOracleホームに、インストールする製品と互換性がない製品がすでにインストールされているかどうかを確認するための前提条件です。" },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER_ERROR", "Oracle 11g Database Companion CDの中間層製品は、Oracle Database 11gホーム、Oracle Database 11g Clientホーム、Oracle Application Server 10gホームなど、既存Oracle製品の最上位にはインストールできません。" },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CCD_MIDTIER_ACTION", "このソフトウェアをインストールする新しいOracleホームを選択してください。" },

      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT", "Oracleホームの非互換性を確認中...." },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT_DESCRIPTION", "これは、ユーザーが指定したOracleホームに、インストールする製品と互換性がない製品がすでにインストールされているかどうかを確認するための前提条件です。" },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT_ERROR", "Oracle Database 11g Clientリリース1は、新規のOracleホーム、または既存のOracle Database 11gリリース1のOracleホームの最上位にインストールできます。" },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CLIENT_ACTION", "この製品をインストールする新しいOracleホームまたはOracle Database 11gリリース1ソフトウェアが存在するホームを選択してください。" },

      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_INSTANTCLIENT_ERROR", "Oracle Database 11g Instant Clientリリース1は、新規のOracleホームにのみインストールできます。" },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_INSTANTCLIENT_ACTION", "この製品をインストールする新しいOracleホームを選択してください。" },

      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS", "Oracleホームの非互換性を確認中...." },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS_DESCRIPTION", "これは、ユーザーが指定したOracleホームに、インストールする製品と互換性がない製品がすでにインストールされているかどうかを確認するための前提条件です。" },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS_ERROR", "Oracleクラスタウェアは、既存のOracleホームにはインストールできません。" },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_CRS_ACTION", "このソフトウェアをインストールする新しいOracleホームを選択してください。" },

      { "S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS", "Oracleクラスタウェアのアップグレードの実行可能性を確認中..." },
      { "S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS_DESCRIPTION", "このチェックでは、既存のOracleクラスタウェア・ソフトウェアが11gリリース1 (11.1)にアップグレード可能かどうか検証します。" },
      { "S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS_ERROR", "このOracleクラスタウェアはアップグレードできません。" },
      { "S_CHECK_ORACLE_HOME_UPGRADE_COMPATIBILITY_CRS_ACTION", "クラスタウェアをOracleクラスタウェア10gリリース2 (10.2)からOracleクラスタウェア11gリリース1 (11.1)にアップグレードする場合、アップグレードする前にまずバージョン10.2.0.3.0以上のパッチセットを既存のクラスタウェアに適用する必要があります。" },

      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_DB", "Oracleホームの非互換性を確認中...." },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_DB_DESCRIPTION", "これは、ユーザーが指定したOracleホームに、インストールする製品と互換性がない製品がすでにインストールされているかどうかを確認するための前提条件です。" },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_DB_ERROR", "Oracle Database 11gリリース1は、新規のOracleホームにのみインストールできます" },
      { "S_CHECK_ORACLE_HOME_COMPATIBILITY_DB_ACTION", "この製品をインストールする新しいOracleホームを選択してください。" },

      { "S_CHECK_ORACLE_BASE", "ORACLE_BASEの場所を検証中(設定されている場合)..." },
      { "S_CHECK_ORACLE_BASE_DESCRIPTION", "これは、環境変数'ORACLE_BASE'がOracleホームのサブディレクトリとして設定されているかどうかをテストするための前提条件です" },
      { "S_CHECK_ORACLE_BASE_ERROR", "環境変数ORACLE_BASEは、インストールが実行されるOracleホームのサブディレクトリとして指定されます。" },
      { "S_CHECK_ORACLE_BASE_ACTION", "環境変数'ORACLE_BASE'の設定を解除するか、Oracleホーム・ディレクトリの親として指定されていることを確認します。" },

      { "S_CHECK_ORACLE_HOME_SPACE", "Oracleホームのパスで空白を確認中..." },
      { "S_CHECK_ORACLE_HOME_SPACE_DESCRIPTION", "これは、指定したOracleホームのパスに空白が含まれるかどうかを確認するための前提条件です。" },
      { "S_CHECK_ORACLE_HOME_SPACE_ERROR", "指定したOracleホームのパスには、空白( )が含まれます。" },
      { "S_CHECK_ORACLE_HOME_SPACE_ACTION", "空白を含まないOracleホームのパスを選択する必要があります。" },

      { "S_CHECK_INSTALL_ON_ROOT_DRIVE", "Oracleホームのパスの場所を確認中..." },
      { "S_CHECK_INSTALL_ON_ROOT_DRIVE_DESCRIPTION", "これは、インストールがドライブのルートで行われるかどうかをテストするための前提条件です。" },
      { "S_CHECK_INSTALL_ON_ROOT_DRIVE_ERROR", "製品を無効なディレクトリつまりファイルシステムのルートにインストールするように選択しています。" },
      { "S_CHECK_INSTALL_ON_ROOT_DRIVE_ACTION", "ファイルシステムでドライブのルートではない有効なディレクトリに製品をインストールするように選択してください。" },

      { "S_CHECK_ENV_VARS", "無効な環境変数を確認中..." },
      { "S_CHECK_ENV_VARS_DESCRIPTION", "これは、変数ORACLE_HOME、ORACLE_SID、ORACLE_CRS_HOMEが環境に設定されているかどうかを確認するための前提条件です。" },
      { "S_CHECK_ENV_VARS_ERROR", "環境変数ORACLE_HOME、ORACLE_SIDまたはORACLE_CRS_HOME (あるいはそのすべて)が設定されています。" },
      { "S_CHECK_ENV_VARS_ACTION","環境変数ORACLE_HOME、ORACLE_SIDまたはORACLE_CRS_HOME (あるいはそのすべて)の設定を解除し、マシンを再起動してからインストールを再開してください。" },

      { "S_CHECK_DHCP_ASSIGNED_IP", "ネットワーク構成の要件を確認中..." },
      { "S_CHECK_DHCP_ASSIGNED_IP_DESCRIPTION", "これは、システムのプライマリIPアドレスがDHCP割当てか静的かをテストするための前提条件です。" },
      { "S_CHECK_DHCP_ASSIGNED_IP_ERROR", "インストールによって、システムのプライマリIPアドレスがDHCP割当てであることが検出されました。" },
      { "S_CHECK_DHCP_ASSIGNED_IP_WIN_ACTION", "Oracleでは、DHCP割当てのIPアドレスを持つシステムへのインストールがサポートされます。ただし、このようなシステムにインストールする前に、Microsoft LoopBack Adapterをシステムのプライマリ・ネットワーク・アダプタにするように構成してください。DHCPで構成されたシステムへのソフトウェアのインストールの詳細は、インストレーション・ガイドを参照してください。" },
      { "S_CHECK_DHCP_ASSIGNED_IP_LINUX_ACTION", "Oracleでは、DHCP割当てのパブリックIPアドレスを持つシステムへのインストールがサポートされます。ただし、Oracleソフトウェアが適切に機能するには、システムのプライマリ・ネットワーク・インタフェースを静的IPアドレスで構成する必要があります。DHCPで構成されたシステムへのソフトウェアのインストールの詳細は、インストレーション・ガイドを参照してください。" },

      { "S_CHECK_SHUTDOWN_DBASM_INSTANCES", "実行中のインスタンスを確認中..." },
      { "S_CHECK_SHUTDOWN_DBASM_INSTANCES_DESCRIPTION", "これは、現在選択されているOracleホームから実行しているデータベースがあるかどうかをテストするための前提条件です。" },
      { "S_CHECK_SHUTDOWN_DBASM_INSTANCES_ERROR", "現在選択されているOracleホームから実行している1つ以上のデータベースまたは自動ストレージ管理(ASM)インスタンスがあります。" },
      { "S_CHECK_SHUTDOWN_DBASM_INSTANCES_ACTION", "インストールに進む前に、現在選択されているOracleホームから実行しているすべてのデータベースおよびASMインスタンスを停止してください。" },

      { "S_CHECK_LATEST_CRS", "Oracleクラスタウェアのバージョンを確認中..." },
      { "S_CHECK_LATEST_CRS_DESCRIPTION", "これは、クラスタ内のすべてのノードで、Oracleクラスタウェアが11gリリース1 (11.1)にアップグレードされているかどうかをテストするための前提条件です。" },
      { "S_CHECK_LATEST_CRS_ERROR", "Oracleクラスタウェアのアクティブなバージョンが11gリリース1(11.1)ではありません。" },
      { "S_CHECK_LATEST_CRS_ACTION", "クラスタのすべてのノードをOracleクラスタウェア11gリリース1にアップグレードする必要があります。11gリリース1のOracleクラスタウェアのバージョンを使用するように一部のノードのみをアップグレードした場合、アクティブなバージョンは10gリリース1またはリリース2(10.1または10.2)のままとなります。Oracle 11gリリース1のReal Application Clustersをインストールする前に、クラスタ内のすべてのノードをOracleクラスタウェア11gリリース1にアップグレードする必要があります。" },

      { "S_CHECK_COEX1_CRS", "選択したすべてのノードでOracle 9.2 RACが使用可能かどうかを確認中です" },
      { "S_CHECK_COEX1_CRS_DESCRIPTION", "これは、選択したすべてのノードが既存のOracle 9.2 RACに属しているかどうかを確認するための前提条件です。" },
      { "S_CHECK_COEX1_CRS_ERROR", "9.2 RACがすべてのノードに存在しません。" },
      { "S_CHECK_COEX1_CRS_ACTION", "Oracleクラスタウェア11gリリース1をインストールする前に、すべてのノードがOracle 9.2 RAC環境に属していることを確認してください。" },

      { "S_CHECK_CLEAN_92RAC_CRS", "クラスタで不完全なインストールまたは削除を確認中..." },
      { "S_CHECK_CLEAN_92RAC_CRS_DESCRIPTION", "これは、クラスタに9i RACの不完全なインストール/削除があるかどうかを確認するための前提条件です。" },
      { "S_CHECK_CLEAN_92RAC_CRS_ERROR", "インストーラによって、9iクラスタウェアの不完全なインストールまたは削除が検出されました。具体的には、9iクラスタウェアに対応するレジストリ・キーの一部のみが存在します。" },
      { "S_CHECK_CLEAN_92RAC_CRS_ACTION", "Oracleクラスタウェア11gリリース1のインストールに進む前に、9iのクラスタウェアを完全にインストールするか、または完全に削除してください。" },

      { "S_CHECK_VALID_DRIVER_92RAC_CRS", "Oracle Cluster File System (CFS)ドライバの妥当性を確認中..." },
      { "S_CHECK_VALID_DRIVER_92RAC_CRS_DESCRIPTION", "これは、既存のOracle9i RACに属している選択したすべてのノードに、有効なCFSドライバがあるかどうかを確認するための前提条件です。" },
      { "S_CHECK_VALID_DRIVER_92RAC_CRS_ERROR", "Oracle Cluster File Systemドライバのバージョン{0}が検出されました。" },
      { "S_CHECK_VALID_DRIVER_92RAC_CRS_ACTION", " Oracleクラスタウェアをインストールする前に、CFSドライバを手動で9.2.0.4以上にアップグレードする必要があります。" },

      { "S_CHECK_GSD_CRS", "Oracle9i Global Services Daemon (GSD)のステータスを確認中..." },
      { "S_CHECK_GSD_CRS_DESCRIPTION", "これは、この製品のインストール中に、Oracle9i GSDがいずれのノードでも実行されていないことを確認するための前提条件です。" },
      { "S_CHECK_GSD_CRS_ERROR", "インストールによって、クラスタ内の指定した1つ以上のノードでOracle 9i Global Services Daemon (GSD)が実行されていることが検出されました。" },
      { "S_CHECK_GSD_CRS_ACTION", "Oracleクラスタウェアによる9i RACデータベースのサービスを可能にするために、各ノードで実行中の9i GSDおよびすべての9i RACデータベースを停止する必要があります。その後、インストール手順で、GSDが新しいOracleクラスタウェアから実行されるように構成されます。この時点で、9i RACデータベースの再起動が可能になります。" },

      { "S_CHECK_PARTITION_OCR_CRS", "Oracle 9i OCRのパーティション・サイズを確認中..." },
      { "S_CHECK_PARTITION_OCR_CRS_DESCRIPTION", "これは、OCRのデータファイルを保持しているパーティションのサイズが100MB以上であることを確認するための前提条件です。" },
      { "S_CHECK_PARTITION_OCR_CRS_ERROR", "インストーラによって、OCR固有のデータファイルを保持しているパーティションが、必要なサイズである100MBより小さいことが検出されました。" },
      { "S_CHECK_PARTITION_OCR_CRS_ACTION", "Oracleクラスタウェアによる9i RACデータベースのサービスを可能にするために、OCRデータファイルを保持しているパーティションのサイズが100MB以上であることを確認する必要があります。" },

      { "S_CHECK_CMS_CRS", "Oracle CMServiceのステータスを確認中..." },
      { "S_CHECK_CMS_CRS_DESCRIPTION", "これは、ローカル・ノードでOracle CMServiceが実行されていることを確認するための前提条件です。" },
      { "S_CHECK_CMS_CRS_ERROR", "9.2 Oracleクラスタウェアの以前のインストールがこのシステムで検出されましたが、OracleCMService9iは停止しています" },
      { "S_CHECK_CMS_CRS_ACTION", "Oracleクラスタェアのソフトウェアが9iクラスタウェアと適切に共存できるように、Oracle CMServiceを再起動する必要があります。残りのインストールに進む前に、このサービスを起動してください。" },

      { "S_CHECK_COEX2_CRS", "ローカルCluster Synchronization Services (CSS)のステータスを確認中..." },
      { "S_CHECK_COEX2_CRS_DESCRIPTION", "これは、クラスタのすべてのノードでローカルCSSが停止して、構成が解除されていることを確認するための前提条件です。" },
      { "S_CHECK_COEX2_CRS_ERROR", "クラスタ内で選択した1つ以上のノードに、ローカルCSSが構成されています。" },
      { "S_CHECK_COEX2_CRS_ACTION", "Cluster Synchronization Services (CSS)は、Oracleクラスタウェア・スタックの一部であると同時に、単一インスタンスの自動ストレージ管理(ASM)のためのサービスを提供します。CSSをOracleクラスタウェアの外でスタンドアロンで構成した場合は、ローカルCSSと呼ぶことがあります。\n\nすでにローカルCSSが構成されている一連のノードにOracleクラスタウェアをインストールしようとしているため、すべてのASMインスタンスと、ASMを使用しているすべてのデータベースを停止して、これらのノードのローカルCSSの構成を解除してから、Oracleクラスタウェアのインストールを続行する必要があります。OH/binからルート・ユーザーとして'localconfig delete'を実行して、ローカルCSSの構成を解除できます。Oracleクラスタウェアのインストールおよび構成が完了すると、CSSが起動および構成され、Oracleクラスタウェア・ホームから実行されます。その後で、すべてのASMインスタンスと、ASMを使用するすべてのデータベースを再起動できます。" },

      { "S_CHECK_COEX2_CRS_WIN", "ローカルCluster Synchronization Services (CSS)のステータスを確認中..." },
      { "S_CHECK_COEX2_CRS_WIN_DESCRIPTION", "これは、クラスタのすべてのノードでローカルCSSが停止して、構成が解除されていることを確認するための前提条件です。" },
      { "S_CHECK_COEX2_CRS_WIN_ERROR", "クラスタ内で選択した1つ以上のノードに、ローカルCSSが構成されています。" },
      { "S_CHECK_COEX2_CRS_WIN_ACTION", "Cluster Synchronization Services (CSS)は、Oracleクラスタウェア・スタックの一部であると同時に、単一インスタンスの自動ストレージ管理(ASM)のためのサービスを提供します。CSSをOracleクラスタウェアの外でスタンドアロンで構成した場合は、ローカルCSSと呼ぶことがあります。\n\nすでにローカルCSSが構成されている一連のノードにCRSをインストールしようとしているため、すべてのASMインスタンスと、ASMを使用しているすべてのデータベースを停止して、これらのノードのローカルCSSの構成を解除してから、インストールを続行する必要があります。OH/binからルート・ユーザーとして'localconfig delete'を実行して、ローカルCSSの構成を解除できます。Oracleクラスタウェアのインストールおよび構成が完了すると、CSSが起動および構成され、Oracleクラスタウェア・ホームから実行されます。その後で、すべてのASMインスタンスと、ASMを使用するすべてのデータベースを再起動できます。" },

      { "S_CHECK_CSS_STACK", "Cluster Synchronization Services (CSS)のステータスを確認中..." },
      { "S_CHECK_CSS_STACK_DESCRIPTION", "この前提条件チェックにより、クラスタがアップグレードに適した状態にあることが確認されます。また、Cluster Synchronization Service (CSS)がクラスタ内のすべてのノードで停止され、Oracleホームの特定のディレクトリが書込み可能であることも確認されます。" },
      { "S_CHECK_CSS_STACK_DESCRIPTION_WIN32", 
        "この前提条件チェックにより、クラスタがアップグレードに適した状態にあることが確認されます。" 
        + "また、Cluster Synchronization Service (OracleCSService)、Oracle Object Service" 
        + "およびOracle Cluster Volume Service (OracleClusterVolumeService)サービスが" 
        + "クラスタ内のすべてのノードで停止されていることも確認されます。" },

      { "S_CHECK_CSS_STACK_ERROR", "クラスタはアップグレードに適した状態ではありません。次の条件のどちらか、または両方に一致しました: Cluster Synchronization Service (CSS)がクラスタ内の1つ以上のノードで稼働中であるか、Oracleホームの適切なディレクトリが書込み可能ではありません。" },
      { "S_CHECK_CSS_STACK_ERROR_WIN32", 
        "クラスタはアップグレードに適した状態ではありません。Cluster Synchronization Service (OracleCSService)、 Oracle Object Service" 
        + "およびOracle Cluster Volume Service (OracleClusterVolumeService)がクラスタ内の1つ以上のノードで稼働中です。" },
      { "S_CHECK_CSS_STACK_ACTION", "Oracle 10gリリースのクラスタウェアをアップグレードするには、すべてのノードのCSSを停止し、Oracle 10gリリースのクラスタウェア・ホームの特定のディレクトリがすべてのノードで書込み可能であることを確認する必要があります。Oracle Database 11gリリース1メディアのルートのupgrade/ディレクトリには、インストーラを起動する前にアップグレードするそれぞれのノードでrootとして実行する必要のあるシェル・スクリプトpreupdate.shがあります。このスクリプトは、そのノードのOracle 10gリリースのクラスタウェア・スタックを停止して、アップグレードが行えるようにOracle 10gリリースのクラスタウェア・ホームを準備します。スクリプトを起動するには、preupdate.sh -crshome <Oracle 10g Release Clusterware Home location> -crsuser <Oracle 10g Release Clusterware user name>というコマンドを使用します。" },
      { "S_CHECK_CSS_STACK_ACTION_WIN32", 
        "Oracleクラスタウェアをアップグレードするには、すべてのノードでOracleCSService、Oracle Object Serviceおよび " 
        + "OracleClusterVolumeServiceサービスを停止する必要があります。" },

      { "0", "{0}" },
      { "10000", "{0}" },
      { "10001", "システム固有の例外が発生しました{0}" },
      { "10002", "クラスタの例外が発生しました" },
      { "10003", "ファイルが読取り可能ではありません" },
      { "10004", "ファイルが見つからない例外" },
      { "10005", "IO例外が発生しました" },
      { "10006", "セキュリティ例外が発生しました" },
      { "10007", "バッファ・リーダーを閉じる際に、例外が発生しました" },
      { "10008", "割込み例外が発生しました" },
      { "10009", "SRVM APIからの例外" },
      { "10010", "環境変数ORACLE_HOMEが{0}に設定されています。" },
      { "10011", "環境変数ORACLE_SIDが{0}に設定されています。" },
      { "10012", "環境変数ORA_CRS_HOMEが{0}に設定されています。" },
      { "10013", "不明なホスト例外が発生しました{0}。" },
      { "10014", "プラットフォームではサポートされない例外が発生しました{0}。" },
      { "10015", "ソケット例外が発生しました{0}。" },
      { "10016", "数値書式の例外が発生しました{0}。" },
      { "10017", "ORACLE_HOMEがNULLです。" },
      { "10018", "CRS_HOMEがNULLです。" },
      { "10019", "無効なクラスタです。ノードが検出されませんでした。" },
      { "10020", "次のフォルダには、書込み権限がありません: {0}。" },
      { "10021", "CSSスタックが、次のノードで実行されています: {0}。" },
      { "10022", "/etc/oratabファイルが存在しません。" },
      { "10023", "/etc/oratabファイルに無効なエントリが含まれています" },
      { "10024", "/etc/oratabファイルには存在しないASM Oracleホームのエントリがあります" },
      { "10025", "ボックスで稼働中のASMServiceに対応するOracleホームが存在しません" },
      { "10026", "ASMが構成されているOracleホームは無効です" },
      { "10027", "Oracleインベントリが無効であることが検出されました" },
      { "10028", "OracleASMServiceの複数のインスタンスが検出されました。" },
      { "10029", "インストールで、/etc/oracle/ocr.locファイルからOracle Cluster Registryの場所を検出できませんでした。" },
      { "10030", "インストーラによって、システム上には構成されたASMインスタンスがあるが、/etc/oracle/ocr.locで指定されたOracleホームが無効なため、依存Cluster Synchronization Service(CSS)が適切に構成されていないことが検出されました。" },
      { "10031", "インストーラによって、システム上には構成されたASMインスタンスがあるが、/etc/oracle/ocr.locに該当する構成ファイルが存在しないため、依存Cluster Synchronization Service(CSS)が適切に構成されていないことが検出されました。" },
      { "10032", "インストーラによって、CSS(Cluster Synchronization Service)が停止していることが検出されました。" },
      { "10033", "シングル・ユーザーの最大プロセス数に対する強い制限" },
      { "10034", "シングル・ユーザーの最大プロセス数に対する弱い制限" },
      { "10035", "オープン・ファイル・ディスクリプタの最大数に対する強い制限" },
      { "10036", "オープン・ファイル・ディスクリプタの最大数に対する弱い制限" },
      { "10037", "シングル・ユーザーの最大プロセス数に対する制限" },
      { "10038", "オープン・ファイル・ディスクリプタの最大数に対する制限" },
      { "10039", "次の既存の設定を検出しました..." },
      { "10040", "\n問題なし>>\t" },
      { "10041", "\n失敗>>\t" },
      { "10042", "デフォルトSHELLを判定できません。SHELL環境変数が正しく設定されているかどうかを確認してください。" },
      { "10043", "インストーラによって、システム上の9iクラスタウェアが検出されました。ただし、9i Global Services Daemon (GSD)のステータスは確認できませんでした。続行する前に、9i GSDがクラスタのすべての選択されたノードで停止していることを確認してください。" },
      { "10044", "インストーラによって、9iのOracle Cluster Manager (oracm)が停止していることが検出されました。続行するには、クラスタ上のすべてのノードでこのプロセスが起動されている必要があります。" },
      { "10045", "{0}で使用可能なディスク領域は{1}MBです。" },
      { "S_CHECK_PATCHES", "オペレーティング・システムの推奨パッチを確認中..." },
      { "S_CHECK_PATCHES_DESCRIPTION", "これは、製品のインストールに推奨されるパッチがシステムで使用可能かどうかをテストする前提条件です。" },
      { "S_CHECK_PATCHES_ERROR", "推奨されるパッチのいくつかが欠落しています(前述を参照)。" },
      { "S_CHECK_PATCHES_ACTION", "これらより新しいパッチをすでにインストールしている可能性があります。その場合は、インストールを正常に続行できます。インストールしていない場合は、インストールを続行しないことをお薦めします。不足しているパッチの入手方法はREADMEファイルを参照してください。" },
      { "S_CHECK_KERNEL_PARAMETERS", "カーネル・パラメータの推奨事項を確認中..." },
      { "S_CHECK_KERNEL_PARAMETERS_DESCRIPTION", "これは、必要最小限のカーネル・パラメータが構成されているかどうかをテストするための前提条件です。" },
      { "S_CHECK_KERNEL_PARAMETERS_ERROR", "カーネル・パラメータが最低要件を満たしていません(前述の内容を参照)。" },
      { "S_CHECK_KERNEL_PARAMETERS_ACTION", "オペレーティング・システム固有の手順を実行して、カーネル・パラメータを更新してください。" },
      { "S_CHECK_CPU", "CPU速度を確認中" },
      { "S_CHECK_CPU_DESCRIPTION", "これは、CPU速度が最低要件を満たしているかどうかをテストする前提条件です。" },
      { "S_CHECK_CPU_ERROR", "システムが実行されているCPUは、Oracleソフトウェア用には速度が遅すぎます。" },
      { "S_CHECK_CPU_ACTION", "必要最低限の速度のCPUでシステムを実行してください。" },
      { "S_CHECK_ROOT_ACCESS", "ルート・アクセスを確認中..." },
      { "S_CHECK_ROOT_ACCESS_DESCRIPTION", "これは、ユーザーにrootアクセス権があるかどうかをテストする前提条件です。" },
      { "S_CHECK_ROOT_ACCESS_ERROR", "インストール手順の一環として、Oracle Database 11gのインストールでは、いくつかのスクリプトをrootユーザーとして実行する必要があります。" },
      { "S_CHECK_ROOT_ACCESS_ACTION", "ルートでスクリプトを実行するために必要な権限を所有している必要があります。" },
      { "S_CHECK_ROOT_ACCESS_INFORMATION", "" },
      { "S_CHECK_ORACLE_HOME_SANITY", "Oracleホームに、インストールする製品と互換性がない他のOracle製品がインストールされているかどうかを確認中です。" },
      { "S_CHECK_ORACLE_HOME_SANITY_DESCRIPTION", "これは、ORACLE_HOMEが互換性のない他のOracle製品に依存していないことをテストするための前提条件です。" },
      { "S_CHECK_ORACLE_HOME_SANITY_ERROR", "この製品は、既存の7.xから8.0.x、8.1.3から9.2.0、またはOracle9i Application Server、Oracle9i Developer Suite、Oracle 10gリリースのクラスタウェア・ホームにはインストールできません。" },
      { "S_CHECK_ORACLE_HOME_SANITY_ACTION", "リストされている製品のいずれも含まないOracleホームの場所を指定してください。" },
      { "S_CHECK_PROPER_OH_CLEANUP", "適切なシステムのクリーンアップを確認中...." },
      { "S_CHECK_PROPER_OH_CLEANUP_DESCRIPTION", "これは、システムが適切にクリーンアップされたかどうかをテストする前提条件です。" },
      { "S_CHECK_PROPER_OH_CLEANUP_ERROR", "インストーラによって、自動ストレージ管理(ASM)インスタンスが適切に構成されていないか、以前のインストールから適切にクリーンアップされていないことが検出されました。" },
      { "S_CHECK_PROPER_OH_CLEANUP_ACTION_LINUX", "oratabファイルからASMインスタンス用のエントリを削除してASMインスタンスを完全に削除するか、ASMが構成されている有効なOracleホームを指定するようoratabファイルが更新されていることを確認してASMインスタンスを正しく構成する必要があります。" },
      { "S_CHECK_PROPER_OH_CLEANUP_ACTION_WIN", "Service Control ManagerからASMサービスを削除してASMインスタンスを完全に削除するか、ASMが構成されている有効なOracleホームとASMサービスが関連付けられていることを確認してASMインスタンスを正しく構成する必要があります。" },
      { "S_CHECK_REQUIRED_PROCESSES", "自動ストレージ管理(ASM)の構成を分析中...." },
      { "S_CHECK_REQUIRED_PROCESSES_DESCRIPTION", "これは、稼働に必要なすべてのプロセスがシステムにあり、実行中かどうかをテストする前提条件です。" },
      { "S_CHECK_REQUIRED_PROCESSES_ERROR", "インストーラによって、システム上に、停止しているか適切に構成されていない自動ストレージ管理(ASM)インスタンスがあることが検出されました。これによって、インストーラはアップグレードに関連する情報の収集ができなくなります。" },
      { "S_CHECK_REQUIRED_PROCESSES_ACTION_LINUX", "システム上に、適切に構成された自動ストレージ管理(ASM)がある場合、ASMインスタンスおよびCSS(Cluster Synchronization Service)を起動し、インストーラによって正確なアップグレード情報を収集できるようにする必要があります。" },
      { "S_CHECK_SHELL_LIMITS", "シェル制限の確認..." },
      { "S_CHECK_SHELL_LIMITS_DESCRIPTION", "このチェックにより、推奨される制限が特定のSHELLパラメータに設定されていることが確認されます。" },
      { "S_CHECK_SHELL_LIMITS_ERROR", "インストーラによって、レポートされたSHELLパラメータに指定されている制限が推奨される制限と一致しないことが検出されました。" },
      { "S_CHECK_SHELL_LIMITS_ACTION", "シェル制限の推奨値は次のとおりです: \n<1> tcsh、cshおよびzshの場合:\n\ta. オープン・ファイル・ディスクリプタの最大数: 65536 \n\tb. 単一ユーザーの最大プロセス数: 16384\n<2> ksh、bashおよびshの場合:\n\ta. オープン・ファイル・ディスクリプタの最大数: 65536(ハード); 1024(ソフト) \n\tb. 単一ユーザーの最大プロセス数: 16384(ハード); 2047(ソフト)\nレポートされたシェル制限を推奨値に設定する手順はマニュアルを参照してください。" },
      { "S_CHECK_PATH_ENV_VAR_LEN", "PATH環境変数の長さを確認中..." },
      { "S_CHECK_PATH_ENV_VAR_LEN_DESCRIPTION", "これは、PATH環境変数が使用可能な文字制限内であるかどうかをテストするための前提条件です。Windows XPおよびWindows 2003では、使用可能な最大文字数は8191です。Windows 2000、NTおよび98では、制限は1023文字です。" },
      { "S_CHECK_PATH_ENV_VAR_LEN_ERROR", "環境変数'PATH'は使用可能な文字制限を超えています。" },
      { "S_CHECK_PATH_ENV_VAR_LEN_ACTION", "インストールの際、PATH環境変数にORACLE_HOME/binフォルダが追加されます。インストール後に実行される構成ツールは、PATHによって決まります。しかし、システムのPATHが使用可能な文字制限を超えています。このため、PATHにORACLE_HOME/binフォルダを追加できません。Windows XPおよびWindows 2003では、使用可能な最大文字数は8191です。Windows 2000、NTおよび98では、制限は1023文字です。不要なPATHエントリをすべて削除してください。" },
      { "S_CHECK_TEMP_DISKSPACE", "TEMPに十分なディスク領域があるかどうかを確認中..." },
      { "S_CHECK_TEMP_DISKSPACE_DESCRIPTION", "このチェックにより、システムのTEMPで十分なディスク領域が使用可能であることが確認されます。" },
      { "S_CHECK_TEMP_DISKSPACE_ERROR", "インストーラにより、TEMPで使用可能なディスク領域はデータベースを作成するには十分でないことが検出されました。" },
      { "S_CHECK_TEMP_DISKSPACE_ACTION", "TEMPで400MBのディスク領域が使用可能であることを確認してください。" },
      { "S_CHECK_PATH_FOR_OTHER_ORACLEHOMES", "PATH環境変数をチェック中..." },
      { "S_CHECK_PATH_FOR_OTHER_ORACLEHOMES_DESCRIPTION", "このチェックにより、PATH環境変数に他のORACLE_HOMEの場所が含まれていないことが確認されます。" },
      { "S_CHECK_PATH_FOR_OTHER_ORACLEHOMES_ERROR", "インストーラにより、PATH環境変数に他のORACLE_HOMEの場所が含まれていることが検出されました。" },
      { "S_CHECK_PATH_FOR_OTHER_ORACLEHOMES_ACTION", "PATH環境変数から他のORACLE_HOMEの場所を削除した後、インストーラを再起動します。" },
      { "S_CHECK_LD_LIBRARY_PATH_ENV", "LD_LIBRARY_PATH環境変数をチェック中..." },
      { "S_CHECK_LD_LIBRARY_PATH_ENV_DESCRIPTION", "このチェックにより、LD_LIBRARY_PATH環境変数に他のORACLE_HOMEの場所が含まれていないことが確認されます。" },
      { "S_CHECK_LD_LIBRARY_PATH_ENV_ERROR", "インストーラにより、LD_LIBRARY_PATH環境変数に他のORACLE_HOMEの場所が含まれていることが検出されました。" },
      { "S_CHECK_LD_LIBRARY_PATH_ENV_ACTION", "LD_LIBRARY_PATH環境変数から他のORACLE_HOMEの場所を削除した後、インストーラを再起動します。" }
      
    };

    /**
     * Returns the table that ListResourceBundle reads the first time a key is looked up or the
     * keys are listed. The pairs are then copied into an internal map, and lookups use that map,
     * not this array. A key missing both here and in any parent bundle makes getString throw
     * MissingResourceException.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, not a copy. Any change made to its rows after
        // the bundle has loaded them is not seen by lookups on that bundle instance.
        return contents;
    }
}
