/*
 * An audit state in the audit_state table; member records link to it by its numeric key, stateId.
 */
package io.v.nutz.modules.models;

import lombok.Data;
import lombok.experimental.Accessors;

import org.nutz.dao.entity.annotation.Comment;
import org.nutz.dao.entity.annotation.Id;
import org.nutz.dao.entity.annotation.Table;

@Table("audit_state")
@Data
@Accessors(chain = true)
public class AuditState {

    @Id
    @Comment("ID")
    private Integer id;
}
