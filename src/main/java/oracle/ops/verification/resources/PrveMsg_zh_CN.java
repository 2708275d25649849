/*
 * Supplies Simplified Chinese text for verification messages, keyed by string IDs, through the
 * standard ListResourceBundle lookup. ResourceBundle.getBundle picks this class by its _zh_CN
 * suffix when the requested locale is Simplified Chinese for China. The base class calls
 * getContents to build its key table and then answers lookups from it. Each value is a
 * three-string array, so a caller fetches it with getObject and casts it to String[]. Passing it
 * to getString would throw ClassCastException, because the values are not String.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table. The inherited ResourceBundle logic handles
 * caching, parent-bundle fallback and key lookup.
 */
public class PrveMsg_zh_CN extends ListResourceBundle implements PrveMsgID {
  
  /**
   * Called by the ListResourceBundle base class, normally once per loaded bundle instance, to fill
   * its internal key-to-value map. The result must be an array of two-element rows, each a String
   * key followed by its value.
   */
  public Object[][]getContents()
  {
    // Returns the static array itself rather than a copy, so every instance of this bundle shares
    // the same rows and the same String[] values.
    return contents;
  }

  /**
   * Each row pairs a key with {message, cause, action}. The message may carry MessageFormat
   * placeholders such as {0}. Many entries leave cause and action as bare labels with no text
   * after the colon, while others add explanatory text. Placeholder numbers follow the caller's
   * argument order, not their position in the sentence. In "0042", for example, {2} is the node
   * name while {0} and {1} are the expected and retrieved values, so formatting with arguments
   * ("X", "Y", "n1") names node n1. Keys are matched as exact strings, so "0301", "0202" and
   * "99999" must be requested exactly in that form.
   */
  private static final Object[][] contents = 
  {            
    {"0001",
      new String[] 
       {"正在开始检查{0}...", 
        "*原因:", 
        "*操作:"}},

    {"0002",
      new String[] 
       {"{0}的检查通过", 
        "*原因:", 
        "*操作:"}},

    {"0003",
      new String[] 
       {"{0}的检查失败", 
        "*原因:", 
        "*操作:"}},

    {"0004",
      new String[] 
       {"不支持指定的运算符。", 
        "*原因:", 
        "*操作:"}},

    {"0005",
      new String[] 
       {"该字符串不表示数字值。", 
        "*原因:", 
        "*操作:"}},

    {"0006",
      new String[] 
       {"无法创建目录 \"{0}\"", 
        "*原因:", 
        "*操作:"}},

    {"0007",
      new String[] 
       {"找不到可执行文件 \"{0}\"", 
        "*原因:", 
        "*操作:"}},

    {"0008",
      new String[] 
       {"在可执行文件的说明中找不到命令名", 
        "*原因:", 
        "*操作:"}},

    {"0009",
      new String[] 
       {"无法解析变量 \"{0}\"", 
        "*原因:", 
        "*操作:"}},

    {"0010",
      new String[] 
       {"在命令输出中找不到格式正确的 RESULT 标记: \"{0}\"。", 
        "*原因:", 
        "*操作:"}},

    {"0011",
      new String[] 
       {"在命令输出中找不到格式正确的 COLLECTED 标记。", 
        "*原因:", 
        "*操作:"}},

    {"0012",
      new String[] 
       {"未能执行验证可执行文件。", 
        "*原因: 执行验证可执行文件时出错。", 
        "*操作: 查看附带的错误消息以了解有关失败原因的详细资料。"}},

    {"0013",
      new String[] 
       {"未能执行分析程序。", 
        "*原因: 执行分析程序时出错。", 
        "*操作: 查看附带的错误消息以了解有关失败原因的详细资料。"}},

    {"0014",
      new String[] 
       {"无法获取本地主机名。", 
        "*原因:", 
        "*操作:"}},

    {"0015",
      new String[] 
       {"无法获取设备 \"{0}\" 的消息包。", 
        "*原因:", 
        "*操作:"}},

    {"0016",
      new String[] 
       {"无法将数据写入文件 \"{0}\"。", 
        "*原因:", 
        "*操作:"}},

    {"0017",
      new String[] 
       {"从系统收集的数据不满足要求。[应为 = \"{0}\"; 收集到的为 = \"{1}\"]", 
        "*原因:", 
        "*操作:"}},

    {"0018",
      new String[] 
       {"遇到 NULL 可执行参数。", 
        "*原因:", 
        "*操作:"}},

    {"0019",
      new String[] 
       {"存在超大页", 
        "*原因:", 
        "*操作:"}},

    {"0020",
      new String[] 
       {"检查是否存在超大页", 
        "*原因:", 
        "*操作:"}},

    {"0021",
      new String[] 
       {"节点 \"{0}\" 上未启用超大页功能", 
        "*原因: 可用内存大于 4GB, 但未启用操作系统超大页功能。", 
        "*操作: 如果可用内存大于 4GB, 则 Oracle 建议配置超大页。有关配置超大页的信息, 请参阅操作系统文档。"}},

    {"0022",
      new String[] 
       {"无法获取节点 \"{0}\" 上的可用内存", 
        "*原因: 访问 /proc/meminfo 以确定可用系统内存时出错。", 
        "*操作: 确保操作系统的 /proc 虚拟文件系统工作正常并且 /proc/meminfo 是可访问的。"}},

    {"0025",
      new String[] 
       {"在关闭时同步硬件时钟", 
        "*原因:", 
        "*操作:"}},

    {"0026",
      new String[] 
       {"检查是否在系统关闭期间将硬件时钟与系统时钟同步", 
        "*原因:", 
        "*操作:"}},

    {"0027",
      new String[] 
       {"无法确定节点 \"{0}\" 上的硬件时钟同步", 
        "*原因: 在关闭脚本中使用了 hwclock 命令, 但无法确定是否已启用 --systohc 选项。", 
        "*操作: 检查关闭/停机脚本并手动验证此脚本是否执行了命令 'hwclock --systohc'。"}},

    {"0028",
      new String[] 
       {"由于节点 \"{0}\" 上没有停机脚本, 无法建立硬件时钟同步", 
        "*原因: 关闭或停机脚本 /etc/rc.d/init.d/halt 不存在或缺失。", 
        "*操作: 确保存在关闭或停机脚本, 并且此脚本执行命令 'hwclock --systohc'。"}},

    {"0029",
      new String[] 
       {"无法在节点 \"{0}\" 上运行硬件时钟同步检查", 
        "*原因: 无法访问关闭或停机脚本, 或者命令可能已失败。", 
        "*操作: 请与 Oracle 技术支持联系。"}},

    {"0030",
      new String[] 
       {"核心文件创建设置", 
        "*原因:", 
        "*操作:"}},

    {"0031",
      new String[] 
       {"检查系统上是否启用了核心文件", 
        "*原因:", 
        "*操作:"}},

    {"0032",
      new String[] 
       {"节点 \"{0}\" 上已启用核心文件", 
        "*原因:", 
        "*操作:"}},

    {"0033",
      new String[] 
       {"节点 \"{0}\" 上未启用核心文件", 
        "*原因: 核心文件设置当前禁止为进程中止和异常错误创建核心文件。", 
        "*操作: Oracle 建议启用核心文件创建。"}},

    {"0034",
      new String[] 
       {"尝试获取节点 \"{0}\" 上的核心文件设置时出错", 
        "*原因: 尝试确定核心文件设置时出错。", 
        "*操作: Oracle 建议启用核心文件创建。"}},

    {"0035",
      new String[] 
       {"SSH LoginGraceTime 设置", 
        "*原因:", 
        "*操作:"}},

    {"0036",
      new String[] 
       {"检查 SSH LoginGraceTime 设置, 该设置控制 SSH 服务器允许的成功登录时间长度。", 
        "*原因:", 
        "*操作:"}},

    {"0037",
      new String[] 
       {"节点 \"{0}\" 上的 LoginGraceTime 设置已通过", 
        "*原因:", 
        "*操作:"}},

    {"0038",
      new String[] 
       {"节点 \"{0}\" 上的 SSH LoginGraceTime 设置可能会导致用户在登录完成之前断开连接", 
        "*原因: LoginGraceTime 超时值太低, 这会导致用户在登录完成前断开连接。", 
        "*操作: Oracle 建议将 LoginGraceTime 设置为零值 (无限制)。"}},

    {"0039",
      new String[] 
       {"尝试获取节点 \"{0}\" 上的 LoginGraceTime 设置时出错", 
        "*原因: 尝试获取 LoginGraceTime 设置时出错。", 
        "*操作: Oracle 建议将 LoginGraceTime 设置为零值 (无限制)。"}},

    {"0040",
      new String[] 
       {"启用自动内存管理时的最大锁定内存", 
        "*原因:", 
        "*操作:"}},

    {"0041",
      new String[] 
       {"检查启用自动内存管理时的最大锁定内存", 
        "*原因:", 
        "*操作:"}},

    {"0042",
      new String[] 
       {"节点 \"{2}\" 上启用自动内存管理时的最大锁定内存小于建议值 [应为 = \"{0}\", 检索到 =\"{1}\"]", 
        "*原因: 最大锁定内存的值小于自动内存管理的建议值。", 
        "*操作: 增大 /etc/security/limits.conf 中锁定内存的值。有关详细信息, 请参阅操作系统文档。"}},

    {"0043",
      new String[] 
       {"检查节点 \"{0}\" 上的最大锁定内存限制时出错", 
        "*原因: 检索最大锁定内存的值时出错。", 
        "*操作: 修改最大锁定内存的值。有关详细信息, 请参阅操作系统文档。"}},

    {"0044",
      new String[] 
       {"在节点 \"{0}\" 上检查锁定内存限制时, 配置文件中没有任何条目", 
        "*原因: 在 /etc/security/limits.conf 中找不到最大锁定内存限制的条目。", 
        "*操作: 修改 /etc/security/limits.conf 以指定或更正锁定内存的值。有关详细信息, 请参阅操作系统文档。"}},

    {"0301",
      new String[] 
       {"伪完整性", 
        "*原因:", 
        "*操作:"}},

    {"0202",
      new String[] 
       {"检查伪元素的完整性", 
        "*原因:", 
        "*操作:"}},

    {"99999",
      new String[] 
       {"伪消息", 
        "原因", 
        "操作"}}

    // End of resource bundle
  };

}
